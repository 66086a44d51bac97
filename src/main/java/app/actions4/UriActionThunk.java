/*
 * Defers a static UriAction call on the held action until invoke runs, choosing it by index: 0 and
 * 1 each pick their own call, and every other index takes the third.
 */
package app.actions4;

import com.braze.ui.actions.UriAction;

import kotlin.jvm.functions.Function0;

public final class UriActionThunk implements Function0 {
    public final int index;
    public final UriAction action;

    public UriActionThunk(UriAction uriAction, int i) {
        this.index = i;
        this.action = uriAction;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return UriAction.k(this.action);
            case 1:
                return UriAction.e(this.action);
            default:
                return UriAction.c(this.action);
        }
    }
}
