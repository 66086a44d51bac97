package app.ui.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import reviews.ReviewEvent;
import reviews.ReviewSaveEvent;

import inbox.InboxOpenEvent;
import inbox.InboxCloseEvent;
import inbox.InboxLoadEvent;
import inbox.InboxRefreshEvent;

import stepevents.BackEvent;
import stepevents.RetryEvent;
import stepevents.ContinueEvent;

import formevents.CloseEvent;
import formevents.SubmitEvent;
import formevents.ValidateEvent;
import formevents.SelectEvent;
import formevents.ResetEvent;

// Passes the event selected by index to the callback.
public final class UiEventDispatcher implements Function0 {
    public final Function1 callback;
    public final int index;

    /**
     * Indices 0 to 14 map to the cases below; any other value, including negative ones, sends
     * ResetEvent.
     */
    public UiEventDispatcher(int i, Function1 function1) {
        this.index = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // Indices 4 and 6 (built by no file) live in the kept-out part of this class (outside
        // the build) and throw here.
        // Each call sends exactly one event; the callback sees the shared singleton instance,
        // never a new object.
        switch (index) {
            case 0:
                BackEvent backEvent = BackEvent.INSTANCE;
                this.callback.invoke(backEvent);
                return Unit.INSTANCE;
            case 1:
                RetryEvent retryEvent = RetryEvent.INSTANCE;
                this.callback.invoke(retryEvent);
                return Unit.INSTANCE;
            case 2:
                ContinueEvent continueEvent = ContinueEvent.INSTANCE;
                this.callback.invoke(continueEvent);
                return Unit.INSTANCE;
            case 3:
                CloseEvent closeEvent = CloseEvent.INSTANCE;
                this.callback.invoke(closeEvent);
                return Unit.INSTANCE;
            case 4:
                throw new IllegalArgumentException("Unknown index 4");
            case 5:
                ReviewEvent reviewEvent = ReviewEvent.INSTANCE;
                this.callback.invoke(reviewEvent);
                return Unit.INSTANCE;
            case 6:
                throw new IllegalArgumentException("Unknown index 6");
            case 7:
                ReviewSaveEvent reviewSaveEvent = ReviewSaveEvent.INSTANCE;
                this.callback.invoke(reviewSaveEvent);
                return Unit.INSTANCE;
            case 8:
                InboxOpenEvent inboxOpenEvent = InboxOpenEvent.INSTANCE;
                this.callback.invoke(inboxOpenEvent);
                return Unit.INSTANCE;
            case 9:
                InboxCloseEvent inboxCloseEvent = InboxCloseEvent.INSTANCE;
                this.callback.invoke(inboxCloseEvent);
                return Unit.INSTANCE;
            case 10:
                InboxLoadEvent inboxLoadEvent = InboxLoadEvent.INSTANCE;
                this.callback.invoke(inboxLoadEvent);
                return Unit.INSTANCE;
            case 11:
                InboxRefreshEvent inboxRefreshEvent = InboxRefreshEvent.INSTANCE;
                this.callback.invoke(inboxRefreshEvent);
                return Unit.INSTANCE;
            case 12:
                SubmitEvent submitEvent = SubmitEvent.INSTANCE;
                this.callback.invoke(submitEvent);
                return Unit.INSTANCE;
            case 13:
                ValidateEvent validateEvent = ValidateEvent.INSTANCE;
                this.callback.invoke(validateEvent);
                return Unit.INSTANCE;
            case 14:
                SelectEvent selectEvent = SelectEvent.INSTANCE;
                this.callback.invoke(selectEvent);
                return Unit.INSTANCE;
            default:
                ResetEvent resetEvent = ResetEvent.INSTANCE;
                this.callback.invoke(resetEvent);
                return Unit.INSTANCE;
        }
    }
}
