/*
 * Draws a selection modal's call-to-action as a full-width design-system button, taking its label
 * and click handler from the given SelectionModalCta.
 */
package ui.selectionmodal

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.providers2.ThemeDimens
import app.revolve.button.RevolveButtonState
// Guess: the lost Button is the design system's RevolveButton (same state and modifier).
import revolvebutton.RevolveButton as Button

object SelectionModalContentLambda {
    /**
     * The operator invoke lets a composable call SelectionModalContentLambda(cta) like a function.
     */
    @Composable
    operator fun invoke(cta: SelectionModalCta) {
        Button(
            state = RevolveButtonState(text = cta.text, onClick = cta.onClick),
            modifier = Modifier
                .padding(bottom = ThemeDimens.bottomPadding)
                .fillMaxWidth(),
        )
    }
}
