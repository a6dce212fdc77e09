// Stand-in for Glide's pooled buffered stream (outside code that can't be had here): a buffered
// stream whose buffer comes from a BytePool, with real mark/reset.
package streams;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import pools.BytePool;

public class PooledBufferedInputStream extends FilterInputStream {

    private static final int BUFFER_SIZE = 64 * 1024;

    private final BytePool pool;
    private byte[] buf;
    /** Number of valid bytes in buf. */
    private int count;
    /** Next byte of buf to read. */
    private int pos;
    /** Position of the mark in buf, or -1 when there is no valid mark. */
    private int markPos = -1;
    private int markLimit;

    public PooledBufferedInputStream(InputStream in, BytePool pool) {
        super(in);
        this.pool = pool;
        buf = pool.get(BUFFER_SIZE);
    }

    /**
     * Reads more of the inner stream into buf, keeping the bytes from the mark on (moving them to
     * the front, or growing buf up to the mark's read limit). Returns the bytes read, or -1.
     */
    private int fill() throws IOException {
        if (markPos < 0) {
            pos = 0;
        } else if (pos >= buf.length) {
            if (markPos > 0) {
                int kept = pos - markPos;
                System.arraycopy(buf, markPos, buf, 0, kept);
                pos = kept;
                markPos = 0;
            } else if (buf.length >= markLimit) {
                // Read past the limit: the mark is dropped.
                markPos = -1;
                pos = 0;
            } else {
                byte[] bigger = pool.get(Math.min(buf.length * 2, markLimit));
                System.arraycopy(buf, 0, bigger, 0, pos);
                pool.put(buf);
                buf = bigger;
            }
        }
        count = pos;
        int n = in.read(buf, pos, buf.length - pos);
        if (n > 0) {
            count = pos + n;
        }
        return n;
    }

    @Override
    public synchronized int read() throws IOException {
        if (pos >= count && fill() <= 0) {
            return -1;
        }
        return buf[pos++] & 0xff;
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        if (pos >= count && fill() <= 0) {
            return -1;
        }
        int n = Math.min(len, count - pos);
        System.arraycopy(buf, pos, b, off, n);
        pos += n;
        return n;
    }

    @Override
    public synchronized long skip(long n) throws IOException {
        if (n <= 0) {
            return 0;
        }
        if (pos >= count) {
            if (markPos < 0) {
                return in.skip(n);
            }
            if (fill() <= 0) {
                return 0;
            }
        }
        long skipped = Math.min(n, count - pos);
        pos += (int) skipped;
        return skipped;
    }

    @Override
    public synchronized int available() throws IOException {
        return (count - pos) + in.available();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void mark(int readlimit) {
        markLimit = readlimit;
        markPos = pos;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (markPos < 0) {
            throw new IOException("No valid mark to reset to");
        }
        pos = markPos;
    }

    /** Returns the buffer to the pool and closes the inner stream. */
    @Override
    public synchronized void close() throws IOException {
        if (buf != null) {
            pool.put(buf);
            buf = null;
        }
        in.close();
    }
}
