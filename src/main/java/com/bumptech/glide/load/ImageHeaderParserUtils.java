/*
 * Asks an ordered list of header parsers about one image and returns the first definite answer,
 * from either a ByteBuffer or an InputStream. With a stream, every parser must start from the same
 * byte, so the stream is marked once and reset after each parser, and it is wrapped first if it
 * can't mark. Parser exceptions are not caught: they leave the method after the reset.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pools.BytePool;
import streams.PooledBufferedInputStream;

public final class ImageHeaderParserUtils {

  /**
   * Parsers are asked in list order and the first type that isn't UNKNOWN wins; a null buffer or
   * no match gives UNKNOWN.
   */
  public static ImageHeaderParser.ImageType getType(
      List<ImageHeaderParser> parsers, ByteBuffer byteBuffer) throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      // The buffer is passed unchanged to every parser, and nothing here restores its position
      // between calls.
      ImageHeaderParser.ImageType type = parser.getType(byteBuffer);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  public static ImageHeaderParser.ImageType getType(
      BytePool byteArrayPool, InputStream is, List parsers)
      throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    // Streams without mark support are wrapped in a pooled buffered stream so reset() works
    // between parsers.
    if (!is.markSupported()) {
      is = new PooledBufferedInputStream(is, byteArrayPool);
    }
    // Mark the current position so each parser can rewind to it (read limit 5 MB).
    is.mark(5242880);

    for (int i = 0, size = parsers.size(); i < size; i++) {
      // parsers is a raw List, so each element is cast here, and an element that is not an
      // ImageHeaderParser throws ClassCastException.
      ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
      try {
        // A parser that reads past the 5 MB read limit can invalidate the mark, and the reset
        // below then throws IOException.
        ImageHeaderParser.ImageType type = parser.getType(is);
        // Example: with an UNKNOWN parser followed by a PNG parser, the first reads four bytes and
        // answers UNKNOWN. The reset returns to the mark, and the second reads the header from
        // byte 0 and answers PNG.
        if (type != ImageHeaderParser.ImageType.UNKNOWN) {
          return type;
        }
      } finally {
        // In finally so the stream is rewound even when a parser throws or returns a match.
        is.reset();
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Same scheme as getType(BytePool, InputStream, List), for orientation: -1 means unknown, for a
   * null stream or when no parser finds one.
   */
  public static int getOrientation(BytePool byteArrayPool, InputStream is, List parsers)
      throws IOException {
    if (is == null) {
      return -1;
    }
    if (!is.markSupported()) {
      is = new PooledBufferedInputStream(is, byteArrayPool);
    }
    // Mark the current position so each parser can rewind to it (read limit 5 MB).
    is.mark(5242880);

    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
      // Starts at -1 so that the test below only returns a value the parser actually produced. The
      // reset runs before that test, so a match returns with the stream back at the mark.
      int orientation = -1;
      try {
        orientation = parser.getOrientation(is, byteArrayPool);
      } finally {
        is.reset();
      }
      if (orientation != -1) {
        return orientation;
      }
    }
    return -1;
  }
}
