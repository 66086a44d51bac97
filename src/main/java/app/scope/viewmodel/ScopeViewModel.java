package app.scope.viewmodel;

import androidx.lifecycle.ViewModel;

import logging.Logger;

import scopes.KoinScope;

public final class ScopeViewModel extends ViewModel {
    public KoinScope scope;

    /**
     * Closes the held scope only once, and only while it is still open, then drops the reference
     * so a later call does nothing.
     */
    @Override
    public final void R2() {
        KoinScope scope1 = scope;
        if (scope1 != null && !scope1.isClosed) {
            // The close is logged before the scope closes, while the scope is still usable.
            Logger logger = (Logger) scope1.definition.logger;
            StringBuilder sb = new StringBuilder();
            sb.append("Closing scope ");
            sb.append(scope);
            logger.log(sb.toString());
            scope1.close();
        }
        scope = null;
    }
}
