/*
 * Carries the resume state of ThirdPartyConsentProvider.getThirdPartyConsents. When resumed, it
 * keeps the result, sets the sign bit of label and calls that method again with itself.
 */
package app.consent3;

import app.coroutines5.Continuation3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResultContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final ThirdPartyConsentProvider controller;

    public ResultContinuation(final ThirdPartyConsentProvider controller, app.coroutines5.Continuation3 continuation2) {
        super(continuation2);
        this.controller = controller;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;

        return this.controller.getThirdPartyConsents(this);
    }
}
