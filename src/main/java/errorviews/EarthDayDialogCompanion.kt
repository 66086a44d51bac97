package errorviews

import android.content.res.Resources
import app.compose.ComposeModifier
import app.resources10.R

/**
 * Builders of the content shown by a screen's content block when loading fails.
 */
object EarthDayDialogCompanion {

    /**
     * The generic error state: error texts and illustration, and a secondary retry button that runs
     * [onClick].
     */
    @JvmStatic
    fun createErrorState(res: Resources, onClick: () -> Unit): ComposeModifier = ComposeModifier(
        headline = res.getString(R.string.error_state_first_text),
        body = res.getString(R.string.error_state_second_text),
        illustration = R.drawable.pic_error_state,
        buttonText = res.getString(R.string.error_state_cta),
        buttonType = 1,
        onClick = onClick,
    )
}
