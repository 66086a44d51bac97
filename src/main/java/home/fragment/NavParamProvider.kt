package home.fragment

import androidx.core.content.IntentCompat
import com.jalnerio.features.home.ui.tabs.home.HomePageFragment
import org.koin.core.parameter.parametersOf
import app.api.model.Params as RouteParams

// Variant 0 reads the route params from the activity intent; any other variant wraps the fragment's route params.
class NavParamProvider(
    private val fragment: HomePageFragment,
    private val variant: Int
) : () -> Any {

    /**
     * The result is typed Any, so callers must cast it to whichever type the variant produces.
     */
    override fun invoke(): Any {
        return when (variant) {
            0 -> {
                val intent = fragment.requireActivity().intent
                // A missing or wrongly typed extra yields null, which is turned into an
                // IllegalStateException rather than passed on.
                IntentCompat.getParcelableExtra(intent, "PARAM_SCREEN_DIRECTION", RouteParams::class.java)
                    ?: throw IllegalStateException("This intent must contain navigation param.")
            }
            else -> parametersOf(fragment.routeParams)
        }
    }
}
