/*
 * Three shared instances, NARROW, WIDE and EXTRA, each built with 12 and extending
 * FontSpecAltBase.
 */
package app.font;

public final class FontSpecCondensed extends FontSpecAltBase {
    public static final FontSpecCondensed NARROW = new FontSpecCondensed(12);
    public static final FontSpecCondensed WIDE = new FontSpecCondensed(12);
    public static final FontSpecCondensed EXTRA = new FontSpecCondensed(12);

    public FontSpecCondensed(int i) {
        super(i);
    }
}
