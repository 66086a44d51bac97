/*
 * Two-float callback that dispatches TRUE when it was created enabled.
 */
package app.compose.animation;

import app.dispatch3.ActionDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SoundToggleLambda implements Function2 {
    public final boolean enabled;
    public final ActionDispatcher dispatcher;

    public SoundToggleLambda(boolean enabled, ActionDispatcher actionDispatcher) {
        this.enabled = enabled;
        this.dispatcher = actionDispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Float) obj).getClass();
        ((Float) obj2).getClass();
        // When disabled, it dispatches nothing.
        if (this.enabled) {
            Boolean value = Boolean.TRUE;
            this.dispatcher.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
