package app.callbacks;

import android.os.Parcelable;

import app.util.ext.ViewConfig;

import contract.ViewContract;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.nav.context.DeepLinkTarget;
import app.nav.context.EventHandler;

/**
 * View side of a presenter: navigation, saved state, dialogs and item loading.
 */
public interface PresenterView extends ViewContract {
    ViewConfig getConfig();

    int getItemCount();

    void navigateTo(PresenterView presenterView, PresenterView presenterView2, PresenterCallbacks presenterCallbacks);

    Unit replaceScreen(PresenterView presenterView, PresenterView presenterView2, PresenterCallbacks presenterCallbacks);

    void restoreState(Parcelable parcelable);

    void saveState(Parcelable parcelable, boolean z);

    void showError(EventHandler eventHandler);

    void showContent(EventHandler eventHandler);

    /**
     * The continuation is resumed or cancelled once the dialog produces an outcome.
     */
    void showDialog(EventHandler eventHandler, CancellableContinuation cancellableContinuation, String str);

    void dismiss();

    Object fetchItems(DeepLinkTarget deepLinkTarget, CancellableContinuation cancellableContinuation, Continuation continuation);
}
