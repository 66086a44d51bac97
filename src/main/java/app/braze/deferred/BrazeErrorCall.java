/*
 * Holds one Throwable and, when invoked, hands it to the helper picked by caseIndex, returning
 * that helper's result unchanged.
 */
package app.braze.deferred;

import bo.app.l1_2;

import com.braze.Braze;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import app.cart.util.CommonUtilsKt;

/**
 * Deferred call built around one captured Throwable; caseIndex picks the action.
 */
public final class BrazeErrorCall implements Function0 {

    /**
     * Indices 5 and above, and negatives, all end in toErrorAttributes.
     */
    public final int caseIndex;
    /**
     * Passed as-is to every branch. Nothing here checks it, so a null error goes straight to the
     * chosen helper.
     */
    public final Throwable error;

    public BrazeErrorCall(int index, Throwable error) {
        this.caseIndex = index;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: return Braze.e(this.error);
            // Cases 1 to 3 pair the error with a string key before calling W_2.b. Cases 2 and 3
            // build the identical pair.
            case 1: return kotlin.collections.W_2.b(new Pair<>("transaction.errorMessage", this.error));
            case 2: return kotlin.collections.W_2.b(new Pair<>("error", this.error));
            case 3: return kotlin.collections.W_2.b(new Pair<>("error", this.error));
            case 4: return l1_2.b(this.error);
            case 5: return CommonUtilsKt.toErrorAttributes(this.error);
            case 6: return CommonUtilsKt.toErrorAttributes(this.error);
            case 7: return CommonUtilsKt.toErrorAttributes(this.error);
            default: return CommonUtilsKt.toErrorAttributes(this.error);
        }
    }
}
