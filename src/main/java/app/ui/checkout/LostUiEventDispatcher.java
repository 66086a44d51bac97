package app.ui.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import reviews.ReviewDraftEvent;

import formevents.CancelEvent;

/**
 * Indices 4 (CancelEvent) and 6 (ReviewDraftEvent) of the R8 lambda group UiEventDispatcher
 * (moved out of it, bodies unchanged): no file builds them, their callers are lost. Kept out of
 * the build.
 */
public final class LostUiEventDispatcher implements Function0 {
    public final Function1 callback;
    public final int index;

    public LostUiEventDispatcher(int i, Function1 function1) {
        this.index = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 4:
                CancelEvent cancelEvent = CancelEvent.INSTANCE;
                this.callback.invoke(cancelEvent);
                return Unit.INSTANCE;
            case 6:
                ReviewDraftEvent reviewDraftEvent = ReviewDraftEvent.INSTANCE;
                this.callback.invoke(reviewDraftEvent);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown index " + index);
        }
    }
}
