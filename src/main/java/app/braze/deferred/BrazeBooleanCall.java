/*
 * Wraps one boolean and a case number so a chosen call can run later through Function0.invoke,
 * which hands the boolean to one fixed helper and returns whatever that helper returns.
 */
package app.braze.deferred;

import bo.app.dc_2;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Deferred call whose single captured value is a boolean.
 */
public final class BrazeBooleanCall implements Function0 {

    public final int caseIndex;
    public final boolean flag;

    public BrazeBooleanCall(int index, boolean flag) {
        this.caseIndex = index;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Case 4 passes a Pair keyed isGranted to W_2.b instead of a Braze helper. Any index
        // outside 0 to 5, including negatives, falls to dc_2.a.
        switch (this.caseIndex) {
            case 0: return Braze.o0(this.flag);
            case 1: return Braze.V0(this.flag);
            case 2: return Braze.C1(this.flag);
            case 3: return Braze.Companion.c(this.flag);
            case 4: return kotlin.collections.W_2.b(new Pair<>("isGranted", this.flag));
            case 5: return BrazeGeofenceManager.e(this.flag);
            default:
                return dc_2.a(this.flag);
        }
    }
}
