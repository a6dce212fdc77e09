// Stand-in for Glide's image header parser interface (outside code that can't be had here): the
// types com.bumptech.glide.load.ImageHeaderParserUtils runs; the callers hand in the parsers.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import pools.BytePool;

public interface ImageHeaderParser {

    enum ImageType {
        GIF,
        JPEG,
        RAW,
        PNG_A,
        PNG,
        WEBP_A,
        WEBP,
        UNKNOWN
    }

    ImageType getType(ByteBuffer byteBuffer) throws IOException;

    ImageType getType(InputStream is) throws IOException;

    /** The EXIF orientation, or -1 when unknown. */
    int getOrientation(InputStream is, BytePool byteArrayPool) throws IOException;
}
