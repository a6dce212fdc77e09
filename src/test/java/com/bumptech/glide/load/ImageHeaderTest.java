/*
 * Checks ImageHeaderParserUtils with a fake parser that really reads the stream, so a missing
 * reset shows up as a wrong answer. The first parser in the list reads four bytes and says
 * UNKNOWN, and the second sees the header only if it starts again from byte 0. It also covers null
 * input and a parser's IOException, which must escape with the stream already rewound.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import pools.BytePool;

public class ImageHeaderTest {
    /**
     * Parser checks only the first four of these bytes.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    private final BytePool pool = new BytePool();

    /** Reads four bytes; answers its type and orientation only if they were the PNG header. */
    private static class Parser implements ImageHeaderParser {
        private final ImageType type;
        private final int orientation;
        private final boolean throwing;

        Parser(ImageType type, int orientation, boolean throwing) {
            this.type = type;
            this.orientation = orientation;
            this.throwing = throwing;
        }

        private boolean header(InputStream is) throws IOException {
            // The && chain stops at the first mismatch, so a stream with a different header is
            // read for fewer than four bytes.
            boolean png = is.read() == 0x89 && is.read() == 'P' && is.read() == 'N' && is.read() == 'G';
            // Throws only after reading, so the stream has moved when the exception leaves;
            // parserFailurePropagatesAndRewindsTheStream relies on that.
            if (throwing) {
                throw new IOException("broken header");
            }
            return png;
        }

        @Override
        public ImageType getType(ByteBuffer byteBuffer) {
            // Ignores the buffer and returns the fixed type.
            return type;
        }

        @Override
        public ImageType getType(InputStream is) throws IOException {
            return header(is) ? type : ImageType.UNKNOWN;
        }

        @Override
        public int getOrientation(InputStream is, BytePool byteArrayPool) throws IOException {
            return header(is) ? orientation : -1;
        }
    }

    private static InputStream unmarkable() {
        // Hides the mark support of the underlying ByteArrayInputStream and makes reset fail.
        // getType can then succeed only if ImageHeaderParserUtils wraps the stream, so a pass
        // proves the wrapping step.
        return new FilterInputStream(new ByteArrayInputStream(PNG)) {
            @Override
            public boolean markSupported() {
                return false;
            }

            @Override
            public void reset() throws IOException {
                throw new IOException("mark/reset not supported");
            }
        };
    }

    /**
     * Putting the UNKNOWN parser first forces one reset before the PNG parser runs.
     */
    private final List<ImageHeaderParser> parsers = Arrays.<ImageHeaderParser>asList(
            new Parser(ImageType.UNKNOWN, -1, false), new Parser(ImageType.PNG, 6, false));

    @Test
    public void laterParserReadsUnmarkableStreamFromTheStart() throws IOException {
        // Each call gets a fresh stream, because each call reads from what it wraps.
        assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(pool, unmarkable(), parsers));
        assertEquals(6, ImageHeaderParserUtils.getOrientation(pool, unmarkable(), parsers));
    }

    @Test
    public void noDataGivesUnknown() throws IOException {
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(pool, null, parsers));
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(pool, null, parsers));
        // The ByteBuffer overload returns before it touches the list.
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(parsers, null));
    }

    @Test
    public void parserFailurePropagatesAndRewindsTheStream() throws IOException {
        ByteArrayInputStream stream = new ByteArrayInputStream(PNG);
        try {
            ImageHeaderParserUtils.getType(pool, stream,
                    Arrays.<ImageHeaderParser>asList(new Parser(ImageType.PNG, 6, true)));
            fail("IOException expected");
        } catch (IOException expected) {
            // 0x89 is read again as the first byte, so the reset in finally ran even though the
            // parser threw after reading four bytes.
            assertEquals(0x89, stream.read());
        }
    }
}
