/*
 * An Action whose invoke does nothing, for callers that need a callback.
 */
package app.base4;

import callbacks.Action;

public final class NoOpCallback implements Action {
    @Override
    public final void invoke() {
    }
}
