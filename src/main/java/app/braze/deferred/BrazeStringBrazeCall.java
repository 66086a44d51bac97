/*
 * Captures a Braze instance and a String and, when invoked, passes both to one of seven Braze
 * helpers chosen by caseIndex. Index 6 and all other values go to g0.
 */
package app.braze.deferred;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeStringBrazeCall implements Function0 {

    public final int caseIndex;
    public final Braze braze;
    public final String text;

    public BrazeStringBrazeCall(Braze braze, String t, int index) {
        this.caseIndex = index;
        this.braze = braze;
        this.text = t;
    }

    /**
     * Gives the same result as the other constructor. Only the parameter order differs, so callers
     * with either order build an identical call.
     */
    public BrazeStringBrazeCall(String t, Braze braze, int index) {
        this.caseIndex = index;
        this.text = t;
        this.braze = braze;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: return Braze.d0(this.braze, this.text);
            case 1: return Braze.n2(this.braze, this.text);
            case 2: return Braze.A1(this.braze, this.text);
            case 3: return Braze.D0(this.braze, this.text);
            case 4: return Braze.r2(this.braze, this.text);
            case 5: return Braze.s1(this.braze, this.text);
            default: return Braze.g0(this.braze, this.text);
        }
    }
}
