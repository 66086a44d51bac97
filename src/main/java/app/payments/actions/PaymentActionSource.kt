/*
 * A leading row control that draws itself and may give a row-click callback.
 */
package app.payments.actions

import androidx.compose.runtime.Composable
import ui.components.TextStyle

interface PaymentActionSource {
    @Composable
    fun dispatch(enabled: Boolean, theme: TextStyle)

    fun provideCallback(): (() -> Unit)?
}
