/*
 * Six shared instances, A through F, each constructed with 12 and passed up through
 * FontSpecGroupBase to O1_2.
 */
package app.font;

public final class FontSpecItalic extends FontSpecGroupBase {
    public static final FontSpecItalic A = new FontSpecItalic(12);
    public static final FontSpecItalic B = new FontSpecItalic(12);
    public static final FontSpecItalic C = new FontSpecItalic(12);
    public static final FontSpecItalic D = new FontSpecItalic(12);
    public static final FontSpecItalic E = new FontSpecItalic(12);
    public static final FontSpecItalic F = new FontSpecItalic(12);

    public FontSpecItalic(int i) {
        super(i);
    }
}
