package app.ui.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import reviews.ReviewSaveEvent;

import inbox.InboxLoadEvent;

import formevents.CloseEvent;

// Passes the event selected by index to the callback.
public final class UiEventDispatcher implements Function0 {
    public final Function1 callback;
    public final int index;

    /**
     * Indices 3, 7 and 10 map to the cases below; any other value throws.
     */
    public UiEventDispatcher(int i, Function1 function1) {
        this.index = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 2, 4 to 6, 8, 9 and 11 to 14 and the default ResetEvent branch (built by no
        // file, or only by a kept-out part) live in the kept-out part of this class (outside the
        // build) and throw here.
        // Each call sends exactly one event; the callback sees the shared singleton instance,
        // never a new object.
        switch (index) {
            case 3:
                this.callback.invoke(CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(ReviewSaveEvent.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(InboxLoadEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown index " + index);
        }
    }
}
