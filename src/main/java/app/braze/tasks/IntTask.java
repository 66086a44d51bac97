/*
 * Defers a call on a single int until invoke runs; kind picks between a BrazeLogger call and two
 * InAppMessageBase calls.
 */
package app.braze.tasks;

import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.support.BrazeLogger;

import kotlin.jvm.functions.Function0;

public final class IntTask implements Function0 {

    public final int kind;
    public final int value;

    public IntTask(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched explicitly; any other kind reaches the default call.
        switch (kind) {
            case 0:
                return BrazeLogger.f(value);
            case 1:
                return InAppMessageBase.a(value);
            default:
                return InAppMessageBase.d(value);
        }
    }
}
