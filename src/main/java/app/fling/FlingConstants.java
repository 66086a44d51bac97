/*
 * decelerationRate is ln(0.78)/ln(0.9), computed in double and narrowed to float, about 2.358.
 */
package app.fling;

public abstract class FlingConstants {
    public static final float decelerationRate = (float) (Math.log(0.78) / Math.log(0.9));
}
