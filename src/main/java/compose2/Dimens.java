/*
 * Single dimension constant: an icon size of 24 as a float.
 */
package compose2;

public abstract class Dimens {
   public static final float IconSize = (float)24;
}
