/*
 * Adapts a button's state and specs into a box-scoped composable lambda that draws the inner
 * button content; the box scope it receives is not used.
 */
package app.revolve.button

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.revolve.content.RevolveButtonInnerContent

/**
 * Content shown inside the button box.
 */
internal class RevolveButtonContent(
    private val state: RevolveButtonState,
    private val specs: RevolveButtonSpecsValues
) : @Composable BoxScope.() -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {
        RevolveButtonInnerContent(state, specs, null)
    }
}
