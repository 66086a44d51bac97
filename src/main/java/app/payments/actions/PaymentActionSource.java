package app.payments.actions;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ui.components.TextStyle;

/**
 * Supplies a composable dispatch step and a callback for a payment action.
 */
public interface PaymentActionSource {
    void dispatch(boolean state, TextStyle content, Composer composer);
    Function0 provideCallback();
}
