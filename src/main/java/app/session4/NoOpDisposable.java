/*
 * A Compose DisposableEffectResult whose dispose() does nothing, so disposing it has no effect.
 */
package app.session4;

import androidx.compose.runtime.DisposableEffectResult;

/** No-op {@link DisposableEffectResult}. */
public final class NoOpDisposable implements DisposableEffectResult {

    @Override
    public final void dispose() {}
}
