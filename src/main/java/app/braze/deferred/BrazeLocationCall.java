/*
 * Captures a location and a Braze instance. invoke passes them, location first, to n1 for case 0
 * and to A0 for any other index, and returns that helper's result.
 */
package app.braze.deferred;

import com.braze.Braze;
import com.braze.models.IBrazeLocation;

import kotlin.jvm.functions.Function0;

public final class BrazeLocationCall implements Function0 {

    public final int caseIndex;
    public final IBrazeLocation location;
    public final Braze braze;

    public BrazeLocationCall(IBrazeLocation location, Braze braze, int index) {
        this.caseIndex = index;
        this.location = location;
        this.braze = braze;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: return Braze.n1(this.location, this.braze);
            default: return Braze.A0(this.location, this.braze);
        }
    }
}
