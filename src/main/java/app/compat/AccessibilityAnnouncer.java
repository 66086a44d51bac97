/*
 * Coroutine body that posts one accessibility announcement carrying the stored message. invoke
 * makes a fresh copy through create and runs invokeSuspend straight away; the body never suspends
 * and always ends with Unit.
 */
package app.compat;

import kotlinx.coroutines.CoroutineScope;

import android.os.Build;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

// Coroutine that sends the message as an accessibility announcement when accessibility is enabled.
// API 30+ builds the event with WindowApiCompat; older versions use AccessibilityEvent.obtain().
public final class AccessibilityAnnouncer extends SuspendLambda implements Function2<Object, Object, Object> {
    // Manager that delivers the announcement
    public final AccessibilityManager manager;
    // Text to announce
    public final String message;

    /**
     * The arity of 2 passed to the superclass matches the two arguments of Function2.invoke.
     */
    public AccessibilityAnnouncer(AccessibilityManager manager, String message, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; the copy reuses the same manager and message and is bound
        // to the new continuation.
        return new AccessibilityAnnouncer(manager, message, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AccessibilityAnnouncer)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AccessibilityEvent announcement;
        CoroutineSingletons _Status;
        _Status = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so nothing is announced in that
        // case.
        ResultKt.throwOnFailure(result);

        // When accessibility is disabled, no event is built and the method still returns Unit.
        if (this.manager.isEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                announcement = WindowApiCompat.createAnnouncementEvent();
                announcement.getText().add(this.message);
            } else {
                announcement = AccessibilityEvent.obtain();
                announcement.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                announcement.getText().add(this.message);
            }
            // Both branches reach this call with an announcement-type event whose text list holds
            // the message.
            this.manager.sendAccessibilityEvent(announcement);
        }

        return Unit.INSTANCE;
    }
}
