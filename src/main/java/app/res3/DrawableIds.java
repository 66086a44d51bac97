/*
 * Holds a static drawable identifier; the field is not final.
 */
package app.res3;

public abstract class DrawableIds {
    public static int ic_android_device = 2131231083;
}
