/*
 * Holds one drawable resource id in a public static field that any code can reassign.
 */
package app.brilatra.cracks;

public abstract class DrawableIds {
    public static int pic_cracks = R.drawable.pic_cracks;
}
