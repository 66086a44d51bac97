/*
 * Produces a string by passing a fixed table of 22 integers and StringDecoder.KEY to the static
 * StringDecoder.decode. The table is rebuilt on every call and nothing is cached between calls.
 */
package app.encoding;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class EncodedValue {
    public static final EncodedValue INSTANCE = new EncodedValue();

    // Decodes the stored value from its encoded form.
    public final String decode() {
        Integer[] integers = new Integer[22];
        integers[0] = 155;
        integers[1] = 18;
        integers[2] = 40;
        integers[3] = 140;
        integers[4] = 80;
        integers[5] = 254;
        integers[6] = 238;
        // One boxed value fills both slot 7 and slot 20.
        Integer repeated = 99;
        integers[7] = repeated;
        integers[8] = 95;
        integers[9] = 123;
        integers[10] = 180;
        integers[11] = 232;
        integers[12] = 235;
        integers[13] = 246;
        integers[14] = 175;
        integers[15] = 12;
        integers[16] = 0;
        integers[17] = 35;
        integers[18] = 92;
        integers[19] = 53;
        integers[20] = repeated;
        integers[21] = 158;
        // ArraysKt.asList gives a fixed-size List view backed by the array, so no copy is made.
        List list = ArraysKt.asList(integers);
        StringDecoder decoder = StringDecoder.INSTANCE;
        return StringDecoder.decode(list, StringDecoder.KEY);
    }
}
