/*
 * Declares a closeable storage handle whose callers open its index, metadata and pool views and
 * query its sizing, position and compression, with size asked per access mode.
 */
package app.compression;

import java.io.Closeable;
import java.util.List;
import java.util.Map;

import index.Index;
import meta.MetaSink;
import meta.MetaSource;
import pool.Pool;

import kotlin.jvm.functions.Function1;

public interface Store extends Closeable {
    Index openIndex();

    MetaSource openMeta();

    Pool openPool();

    long sizeOf(AccessMode accessMode);

    long capacity();

    Function1 callback();

    List entries();

    Map attributes();

    long position();

    long limit();

    MetaSink metaSink();

    Compression compression();
}
