/*
 * Turns a no-argument call into one UI event delivered to a stored callback. The index fixed at
 * construction selects which singleton event object is passed. Each invoke sends exactly one event
 * and returns Unit, discarding the callback's result. Indices 3, 7, 10 and any other unlisted
 * value send ResetEvent through the default branch, so no index makes invoke throw; a null
 * callback does, with NullPointerException.
 */
package app.ui.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import reviews.ReviewEvent;
import reviews.ReviewDraftEvent;

import inbox.InboxOpenEvent;
import inbox.InboxCloseEvent;
import inbox.InboxRefreshEvent;

import stepevents.BackEvent;
import stepevents.RetryEvent;
import stepevents.ContinueEvent;

import formevents.CancelEvent;
import formevents.SubmitEvent;
import formevents.ValidateEvent;
import formevents.SelectEvent;
import formevents.ResetEvent;

/**
 * Indices 0 (BackEvent), 1 (RetryEvent), 2 (ContinueEvent), 4 (CancelEvent), 5 (ReviewEvent), 6
 * (ReviewDraftEvent), 8 (InboxOpenEvent), 9 (InboxCloseEvent), 11 (InboxRefreshEvent), 12
 * (SubmitEvent), 13 (ValidateEvent), 14 (SelectEvent) and the default branch (ResetEvent) of the R8
 * lambda group UiEventDispatcher (moved out of it, bodies unchanged): no file builds them (index 0
 * only the kept-out LostActionLambda2), their callers are lost. Kept out of the build.
 */
public final class LostUiEventDispatcher implements Function0 {
    /**
     * The only receiver of events, called once per invoke.
     */
    public final Function1 callback;
    public final int index;

    /**
     * The index is stored unchecked; any int is accepted because unmatched values fall through to
     * ResetEvent.
     */
    public LostUiEventDispatcher(int i, Function1 function1) {
        this.index = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // For example, index 12 passes SubmitEvent.INSTANCE, while index 3 or 99 passes
        // ResetEvent.INSTANCE.
        switch (index) {
            case 0:
                BackEvent backEvent = BackEvent.INSTANCE;
                this.callback.invoke(backEvent);
                // The callback's own return value is ignored; every branch returns Unit.
                return Unit.INSTANCE;
            case 1:
                RetryEvent retryEvent = RetryEvent.INSTANCE;
                this.callback.invoke(retryEvent);
                return Unit.INSTANCE;
            case 2:
                ContinueEvent continueEvent = ContinueEvent.INSTANCE;
                this.callback.invoke(continueEvent);
                return Unit.INSTANCE;
            case 4:
                CancelEvent cancelEvent = CancelEvent.INSTANCE;
                this.callback.invoke(cancelEvent);
                return Unit.INSTANCE;
            case 5:
                ReviewEvent reviewEvent = ReviewEvent.INSTANCE;
                this.callback.invoke(reviewEvent);
                return Unit.INSTANCE;
            case 6:
                ReviewDraftEvent reviewDraftEvent = ReviewDraftEvent.INSTANCE;
                this.callback.invoke(reviewDraftEvent);
                return Unit.INSTANCE;
            case 8:
                InboxOpenEvent inboxOpenEvent = InboxOpenEvent.INSTANCE;
                this.callback.invoke(inboxOpenEvent);
                return Unit.INSTANCE;
            case 9:
                InboxCloseEvent inboxCloseEvent = InboxCloseEvent.INSTANCE;
                this.callback.invoke(inboxCloseEvent);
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
