/*
 * Each default forwards to a PresenterSupport singleton method, mostly passing this view as the
 * first argument; replaceScreen leaves it out, and dismiss instead finds the host activity through
 * NavigatorFactory and closes it via ScreenExtensions.
 */
package app.callbacks;

import android.os.Parcelable;

import app.util.ext.ViewConfig;

import contract.ViewContract;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.nav.context.DeepLinkTarget;
import app.nav.context.EventHandler;

import navigation.NavigatorFactory;
import presentersupport.PresenterSupport;
import ui.ScreenExtensions;

/**
 * View side of a presenter: navigation, saved state, dialogs and item loading. Apart from the
 * view's config, every member has the behaviour the screens share (content container, navigation
 * and dialogs through PresenterSupport); screens override what differs.
 */
public interface PresenterView extends ViewContract {
    ViewConfig getConfig();

    /**
     * Returns the platform content container id, android.R.id.content, rather than any count.
     */
    default int getItemCount() {
        return android.R.id.content;
    }

    default void navigateTo(PresenterView from, PresenterView to, PresenterCallbacks presenterCallbacks) {
        PresenterSupport.INSTANCE.applyTransition(this, from, to, presenterCallbacks);
    }

    /**
     * Unlike navigateTo, this view is not passed on, and the result is always Unit.INSTANCE.
     */
    default Unit replaceScreen(PresenterView from, PresenterView to, PresenterCallbacks presenterCallbacks) {
        PresenterSupport.INSTANCE.composeTransition(from, to, presenterCallbacks);
        return Unit.INSTANCE;
    }

    /**
     * Hands the parcelable to PresenterSupport.navigate; no state is read here.
     */
    default void restoreState(Parcelable parcelable) {
        PresenterSupport.INSTANCE.navigate(this, parcelable);
    }

    /**
     * The boolean goes unchanged to navigateWithOption.
     */
    default void saveState(Parcelable parcelable, boolean z) {
        PresenterSupport.INSTANCE.navigateWithOption(this, parcelable, z);
    }

    default void showError(EventHandler eventHandler) {
        PresenterSupport.INSTANCE.showDialog(this, eventHandler);
    }

    default void showContent(EventHandler eventHandler) {
        PresenterSupport.INSTANCE.enqueueDialog(this, eventHandler);
    }

    /**
     * Passes the cancellable continuation and requestKey straight to showDialogForResult.
     */
    default void showDialog(EventHandler eventHandler, CancellableContinuation cancellableContinuation, String requestKey) {
        PresenterSupport.INSTANCE.showDialogForResult(this, eventHandler, cancellableContinuation, requestKey);
    }

    default void dismiss() {
        ScreenExtensions.INSTANCE.closeScreen(NavigatorFactory.INSTANCE.hostActivity(this));
    }

    /**
     * The last continuation argument is not forwarded; the value returned is the one
     * awaitDialogResult returns.
     */
    default Object fetchItems(DeepLinkTarget deepLinkTarget, CancellableContinuation cancellableContinuation, Continuation continuation) {
        return PresenterSupport.INSTANCE.awaitDialogResult(this, deepLinkTarget, cancellableContinuation);
    }
}
