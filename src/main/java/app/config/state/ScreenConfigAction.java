/*
 * Captures the arguments of one ScreenContent.render call so that call can be replayed later with
 * whatever Composer is supplied. The stored values are passed back unchanged. The one exception is
 * requestCode: its lowest bit is set and the result goes through Composables.updateChangedFlags
 * before it becomes the changed-flags argument.
 */
package app.config.state;

import sessions.ShippingUiState;

import compose.Composables;
import compose.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import contexts.Modifier;

import screens.ScreenContent;

public final class ScreenConfigAction implements Function2 {
    public final boolean enabled;
    public final Function1 onResult;
    public final Modifier state;
    public final boolean animated;
    public final ShippingUiState config;
    public final int requestCode;
    public final int resultCode;

    public ScreenConfigAction(boolean enabled, Function1 onResult, Modifier state, boolean animated, ShippingUiState config, int requestCode, int resultCode) {
        this.enabled = enabled;
        this.onResult = onResult;
        this.state = state;
        this.animated = animated;
        this.config = config;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // Example: a requestCode of 4 becomes 5 before the update. The changed argument given to
        // invoke is never read.
        int newChanged = Composables.updateChangedFlags(this.requestCode | 1);
        ScreenContent.render(this.enabled, this.onResult, this.state, this.animated, this.config, currentComposer, newChanged, this.resultCode);
        return Unit.INSTANCE;
    }
}
