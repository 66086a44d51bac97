/*
 * Captures a Braze instance and two Strings and passes all three, Braze first, to one of four
 * Braze helpers. Three constructors with different parameter orders fill the same fields.
 */
package app.braze.deferred;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeStringPairCall implements Function0 {

    public final int caseIndex;
    public final Braze braze;
    public final String text;

  public final String secondText;

    /**
     * Fixes case 0, so this order always reaches O0. The String, Braze, String constructor takes
     * its case from the caller, and the String, String, Braze constructor fixes case 2.
     */
    public BrazeStringPairCall(Braze braze, String text, String secondText) {
        this.caseIndex = 0;
        this.braze = braze;
        this.text = text;
        this.secondText = secondText;
    }

    public BrazeStringPairCall(String t1, Braze braze, String t2, int index) {
        this.caseIndex = index;
        this.text = t1;
        this.braze = braze;
        this.secondText = t2;
    }

    public BrazeStringPairCall(String t1, String t2, Braze braze) {
        this.caseIndex = 2;
        this.text = t1;
        this.secondText = t2;
        this.braze = braze;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: return Braze.O0(this.braze, this.text, this.secondText);
            case 1: return Braze.Q1(this.braze, this.text, this.secondText);
            case 2: return Braze.A(this.braze, this.text, this.secondText);
            default: return Braze.E0(this.braze, this.text, this.secondText);
        }
    }
}
