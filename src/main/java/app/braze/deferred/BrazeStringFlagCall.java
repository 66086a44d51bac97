/*
 * Captures a String and a boolean. invoke passes both, text first, to W1 for case 0 and to k1 for
 * any other index, and returns that helper's result.
 */
package app.braze.deferred;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeStringFlagCall implements Function0 {

    public final int caseIndex;
    public final boolean flag;
    public final String text;

    public BrazeStringFlagCall(int index, String t, boolean booleanVal) {
        this.caseIndex = index;
        this.text = t;
        this.flag = booleanVal;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: return Braze.W1(this.text, this.flag);
            default: return Braze.k1(this.text, this.flag);
        }
    }
}
