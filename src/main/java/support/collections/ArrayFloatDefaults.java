/*
 * Publishes a shared zero-length float array; the static block also runs the map-metadata setup,
 * whose results are discarded.
 */
package support.collections;

public abstract class ArrayFloatDefaults {

    public static final float[] EMPTY_FLOATS;

    static {
        int capacity = 0;

        // Builds the metadata of an empty map; only the empty float array is kept.

        long[] bitArray = DrawableIds.emptyMetadata;

        int initialCapacity = DrawableIds.toCapacity(0);
        if (initialCapacity > 0) {
            capacity = Math.max(7, DrawableIds.normalizeCapacity(initialCapacity));
        }

        if (capacity != 0) {
            // Rounds capacity plus 15 down to a multiple of 8 bytes, one long per 8 bytes:
            // capacity 7 gives 22 & -8 = 16, so 2 longs.
            int arraySize2 = (capacity + 15) & -8;
            long[] bitArray2 = new long[arraySize2 >> 3];
            kotlin.collections.y_2.n(bitArray2);

            bitArray = bitArray2;
        }

        // Sets byte (capacity & 7) of word capacity >> 3 to 0xFF; for capacity 7 that is the top
        // byte of word 0.
        bitArray[capacity >> 3] =
                (bitArray[capacity >> 3] & ~(0xFFL << ((capacity & 7) << 3))) | 0xFFL << ((capacity & 7) << 3);

        float[] floatList = new float[capacity];

        EMPTY_FLOATS = new float[0];
    }
}
