package app.cache.disk;

import com.android.volley.toolbox.ByteArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * Pooled byte array output stream class.
 * In mode 1 this is a modified version of {@link ByteArrayOutputStream} that stores its data in a byte array
 * acquired from {@link ByteArrayPool}.
 */
public final class PooledByteArrayOutputStream extends ByteArrayOutputStream {

    /** 1 when backed by a buffer pool, 0 otherwise. */
    public final int mode;

    /** Buffer pool in mode 1, charset holder in mode 0. */
    public final Object pool;

    /**
     * Creates a new byte array output stream with configurable size. The buffer capacity is initially
     * at least 256 bytes, though its size increases if necessary.
     *
     * @param pool buffer pool
     * @param size initial buffer size
     */
    public PooledByteArrayOutputStream(ByteArrayPool pool, int size) {
        // The default buffer that super() allocates is replaced at once by a pooled one.
        super();
        this.mode = 1;
        this.pool = pool;
        // The 256-byte floor avoids tiny pooled buffers; the pool may hand back a larger array.
        this.buf = pool.getBuf(Math.max(size, 256));
    }

    /**
     * Creates a plain byte array output stream whose text is decoded with the holder's charset.
     *
     * @param pool charset holder
     * @param size initial buffer size
     */
    public PooledByteArrayOutputStream(CharsetHolder pool, int size) {
        super(size);
        this.mode = 0;
        this.pool = pool;
    }

    @Override
    public void write(byte[] buffer, int offset, int len) {
        // Mode 0 is a plain stream. In mode 1 the lock also covers growth, so capacity checks and
        // copies happen atomically with the write.
        switch(this.mode) {
            case 0:
                super.write(buffer, offset, len);
                return;
            default:
                synchronized (this) {
                    // Growing from the pool first means the superclass never has to enlarge the
                    // buffer with an array of its own.
                    ensureCapacity(len);
                    super.write(buffer, offset, len);
                }
        }

    }

    @Override
    public void write(int oneByte) {
        switch (this.mode) {
            case 0:
                super.write(oneByte);
                return;
            default:
                synchronized (this) {
                    ensureCapacity(1);
                    super.write(oneByte);
                }
        }
    }

    /** Ensures that we have a large enough buffer for the given size. */
    public void ensureCapacity(int extra) {
        // With enough room there is no pool traffic.
        if (count + extra <= buf.length) {
            return;
        }
        // Only valid in mode 1. In mode 0, growth reaching this cast throws ClassCastException.
        ByteArrayPool pool = (ByteArrayPool) this.pool;
        // Requests double the needed size: count 300 and extra 10 ask for 620 bytes.
        byte[] newbuf = pool.getBuf((count + extra) * 2);
        System.arraycopy(buf, 0, newbuf, 0, count);
        // The old array goes back to the pool only after its bytes have been copied.
        pool.returnBuf(buf);
        buf = newbuf;
    }

    @Override
    public void close() throws IOException {
        switch (this.mode) {
            case 0:
                super.close();
                return;
            default:
                ((ByteArrayPool) this.pool).returnBuf(this.buf);
                // After close, buf is null, so a later mode-1 write fails in ensureCapacity.
                this.buf = null;
                super.close();
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.mode) {
            case 0:
                super.finalize();
                return;
            default:
                ((ByteArrayPool) this.pool).returnBuf(this.buf);
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                int length = count;
                // Drops one trailing carriage return, so the bytes "ok\r" become "ok".
                if (length > 0 && buf[count - 1] == '\r') {
                    length--;
                }
                try {
                    CharsetHolder pool = (CharsetHolder) this.pool;
                    // The name comes from an existing Charset, so looking it up is not expected to
                    // fail.
                    return new String(buf, 0, length, pool.charset.name());
                } catch (UnsupportedEncodingException e) {
                    throw new AssertionError(e);
                }
            default:
                // Mode 1 decodes with the platform default charset and keeps any trailing \r.
                return super.toString();
        }
    }

}
