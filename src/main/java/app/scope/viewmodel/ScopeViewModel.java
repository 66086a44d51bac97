package app.scope.viewmodel;

import androidx.lifecycle.ViewModel;

import org.koin.core.logger.Logger;
import org.koin.core.scope.Scope;

public final class ScopeViewModel extends ViewModel {
    public Scope scope;

    /**
     * Closes the held scope only once, and only while it is still open, then drops the reference
     * so a later call does nothing.
     * Guess: the lost R2 is ViewModel.onCleared and the logger's log is Koin's Logger.debug, as in
     * koin-android's ScopeHandlerViewModel, which this class copies.
     */
    @Override
    public final void onCleared() {
        Scope scope1 = scope;
        if (scope1 != null && !scope1.getClosed()) {
            // The close is logged before the scope closes, while the scope is still usable.
            Logger logger = scope1.getLogger();
            StringBuilder sb = new StringBuilder();
            sb.append("Closing scope ");
            sb.append(scope);
            logger.debug(sb.toString());
            scope1.close();
        }
        scope = null;
    }
}
