package app.session4;

import app.runtime.CoroutineLauncher;

/** No-op {@link CoroutineLauncher}. */
public final class NoOpDisposable implements CoroutineLauncher {

    /**
     * Empty on purpose: disposing has nothing to release.
     */
    @Override
    public final void dispose() {}
}
