package imagesviewer

import androidx.core.content.IntentCompat
import app.nav.context.NavDirectionContext
import app.recommendations.ImagesViewerParameters
import com.jalnerio.features.images.viewer.ui.ImagesViewerActivity
import navigation2.defaultDirection
import org.koin.core.parameter.parametersOf

/**
 * The images viewer's lazy values, by [kind]: 0 the navigation context from the intent, 1 the
 * viewer parameters from the intent, 2 the view model's parameters (those two, in that order).
 */
class ImagesViewerProviders(
    private val activity: ImagesViewerActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            // An intent without a context gets the shared default one.
            0 -> IntentCompat.getParcelableExtra(activity.intent, "PARAM_NAV_DIRECTION_CONTEXT", NavDirectionContext::class.java)
                ?: defaultDirection
            // The parameters are required; a missing extra throws IllegalStateException.
            1 -> IntentCompat.getParcelableExtra(activity.intent, "PARAM_SCREEN_DIRECTION", ImagesViewerParameters::class.java)
                ?: error("This intent must contain navigation param.")
            else -> parametersOf(activity.themeLazy.value, activity.intentLazy.value)
        }
}
