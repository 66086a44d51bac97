/*
 * Holds one shared android.util.Rational equal to 16/9.
 */
package app.imagecapture;

import android.util.Rational;

public abstract class AspectRatios {
    public static final Rational sixteenByNine=new Rational(16, 9);
}
