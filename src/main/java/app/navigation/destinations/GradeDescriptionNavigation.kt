package app.navigation.destinations

import android.content.Context
import android.content.Intent
import app.recommendations.CarouselTracker
import app.recommendations.GradeDescriptionParameters as GradeDescriptionParams
import com.jalnerio.features.ecommerce.product.gradedescription.ui.GradeDescriptionActivity

/**
 * The grade description page's direction (di/ModuleDefinitions' last kind builds it from the page's
 * params and the app context; GradeDescriptionDestination resolves it as its CarouselTracker): it
 * opens GradeDescriptionActivity, which reads [params] back from its "ARG_PARAMETERS" extra
 * (FragmentActions kind 10). Written from those callers; the class itself is lost.
 */
class GradeDescriptionNavigation(
    private val params: GradeDescriptionParams,
    private val context: Context,
) : CarouselTracker {

    /** A new Intent on every read. */
    override val payload: Any
        get() = Intent(context, GradeDescriptionActivity::class.java).putExtra("ARG_PARAMETERS", params)
}
