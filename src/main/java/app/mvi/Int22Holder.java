/*
 * Provides a shared instance built with 22; the constructor passes its int straight to the O1_2
 * superclass.
 */
package app.mvi;

import com.google.android.gms.internal.measurement.O1_2;

public final class Int22Holder extends O1_2 {
    public static final Int22Holder DEFAULT = new Int22Holder(22);

    public Int22Holder(int value) {
        super(value);
    }
}
