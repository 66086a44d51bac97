/*
 * Holds two shared T.G_2 instances, constructed with 8 and 9.
 */
package text.style;

public final class ShapeDefaults {
    public static final T.G_2 roundedCornerSmall = new T.G_2(8);
    public static final T.G_2 roundedCornerLarge = new T.G_2(9);
}
