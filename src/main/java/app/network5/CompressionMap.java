package app.network5;

import app.compression.CompressionType;

/**
 * Maps each compression type's ordinal to a case number starting at 1; a missing constant leaves
 * 0.
 */
public abstract class CompressionMap {
    public static final int[] $SwitchMap$app$compression$CompressionType;

    static {
        final int[] nameIndexes = new int[CompressionType.values().length];
        try {
            // Each entry sits in its own try, so a constant absent at runtime skips only that
            // entry.
            nameIndexes[CompressionType.Gzip.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nameIndexes[CompressionType.None.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$compression$CompressionType = nameIndexes;
    }
}
