/*
 * Holds two static resource id ints; they are not final, so code may reassign them.
 */
package app.resource.ids;

abstract public class RawResourceIds {
    public static int coin_animation = 2131886080;
    public static int coin_explosion_sound = 2131886081;
}
