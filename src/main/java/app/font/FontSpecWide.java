/*
 * One shared instance, WIDEST, built with 12 via FontSpecAltBase.
 */
package app.font;

public final class FontSpecWide extends FontSpecAltBase {
    public static final FontSpecWide WIDEST = new FontSpecWide(12);

    public FontSpecWide(int i) {
        super(i);
    }
}
