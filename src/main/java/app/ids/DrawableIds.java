/*
 * Integer resource ids of two buyback drawables, held in static fields that are not final.
 */
package app.ids;

public abstract class DrawableIds {
    public static int pic_buyback = 2131231543;
    public static int pic_circularity = 2131231547;
}
