/*
 * Fixed spacing values in ascending size: small 8, medium 12, large 16, extra large 24.
 */
package app.providers2;

public abstract class ThemeSpacing {
    public static final float largeSpacing = 16;
    public static final float extraLargeSpacing = 24;
    public static final float mediumSpacing = 12;
    public static final float smallSpacing = 8;
}
