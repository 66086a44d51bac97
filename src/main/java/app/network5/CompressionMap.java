/*
 * Maps Compression.Gzip to case 1 and Compression.None to 2 in a table indexed by ordinal; any
 * other constant reads 0.
 */
package app.network5;

import app.compression.Compression;

public abstract class CompressionMap {
    public static final int[] $SwitchMap$app$compression$CompressionType;

    static {
        final int[] nameIndexes = new int[Compression.values().length];
        try {
            // NoSuchFieldError is caught so that a missing constant leaves 0 instead of failing
            // class initialisation.
            nameIndexes[Compression.Gzip.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nameIndexes[Compression.None.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$compression$CompressionType = nameIndexes;
    }
}
