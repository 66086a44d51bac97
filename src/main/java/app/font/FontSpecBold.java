/*
 * Three shared instances, XS, S and M, each built with the same value 12 via FontSpecGroupBase.
 */
package app.font;

public final class FontSpecBold extends FontSpecGroupBase {
    public static final FontSpecBold XS = new FontSpecBold(12);
    public static final FontSpecBold S = new FontSpecBold(12);
    public static final FontSpecBold M = new FontSpecBold(12);

    public FontSpecBold(int i) {
        super(i);
    }
}
