/*
 * Holds one drawable resource id as a public, non-final static int.
 */
package app.res2;

public abstract class DrawableIds {
   public static int ic_payment_methods_screen_locked_logo = 2131231303;
}
