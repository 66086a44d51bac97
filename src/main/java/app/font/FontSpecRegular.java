/*
 * Two shared instances, SMALL and LARGE, both built with the same value 12 via FontSpecBase.
 */
package app.font;

public final class FontSpecRegular extends FontSpecBase {
    public static final FontSpecRegular SMALL = new FontSpecRegular(12);
    public static final FontSpecRegular LARGE = new FontSpecRegular(12);

    public FontSpecRegular(int i) {
        super(i);
    }
}
