package io.pool;

/**
 * Pool that creates 4096-byte arrays.
 */
public final class ByteArrayPool extends BasePool {

    @Override
    public final Object newBuffer() {
        // Every call allocates a new 4096-byte array; nothing is reused here.
        return new byte[4096];
    }

    public ByteArrayPool(int size) {
        super(size);
    }
}
