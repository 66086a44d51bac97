/*
 * Keeps custom-tab authorization state in a flow backed by SavedStateHandle. When the options
 * carry a timeout, it schedules a delayed action on a lazily created Handler. Clearing the view
 * model cancels whatever is still pending on that Handler.
 */
package customtab;

import android.os.Handler;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import common.ValueFactory;

import flow.ReadOnlyStateFlow;

import lazy.LazyFactory;
import kotlin.Lazy;

import java.util.concurrent.TimeUnit;

public final class CustomTabAuthViewModel extends ViewModel {
    public final SavedStateHandle savedState;
    public final ReadOnlyStateFlow uiState;
    public final Address2 settings;
    public final Lazy mainHandler;
    public final PrepaidLabelUiState pendingAction;

    public CustomTabAuthViewModel(SavedStateHandle savedState, Address2 options) {
        this.savedState = savedState;
        this.settings = options;
        // Follows the saved-state entry under this key and starts at INITIAL when nothing was
        // saved.
        this.uiState = savedState.getStateFlow("CustomTabAuthorizationUiState", ButtonType.INITIAL);
        this.mainHandler = LazyFactory.lazy(new ValueFactory(11));
        this.pendingAction = new PrepaidLabelUiState(this, 0);
        // With a timeout set, the delayed action runs after that many seconds
        Number integer = options.timeout;
        if (integer != null) {
            int seconds = integer.intValue();
            Lazy lazy = this.mainHandler;
            Handler handler = (Handler) lazy.getValue();
            // A timeout of 5 gives a 5000 ms delay, and a null timeout schedules nothing.
            long millis = TimeUnit.SECONDS.toMillis(seconds);
            handler.postDelayed(new PrepaidLabelUiState(this, 1), millis);
        }
    }

    @Override
    public final void onCleared() {
        Lazy lazy = this.mainHandler;
        Handler handler = (Handler) lazy.getValue();
        // A null token removes all callbacks and messages, so a pending timeout cannot fire after
        // the view model is cleared.
        handler.removeCallbacksAndMessages(null);
    }
}
