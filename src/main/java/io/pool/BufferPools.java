/*
 * Holds one shared ByteArrayPool, built with size 128, that hands out 4096-byte arrays.
 */
package io.pool;

/**
 * Shared buffer pools.
 */
public abstract class BufferPools {

    public static final ByteArrayPool BYTE_ARRAY_POOL = new ByteArrayPool(128);

}
