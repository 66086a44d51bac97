package imagesviewer

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.recommendations.BundleTracker
import app.recommendations.ImagesViewerParameters
import com.jalnerio.features.images.viewer.ui.ImagesViewerActivity
import launchmode.defaultLaunchMode

/**
 * The images viewer screen for [params] (the BundleTracker that the viewer's destinations resolve,
 * with the params and [direction]): the params travel as the screen's navigation param, the
 * direction as its navigation context ("PARAM_NAV_DIRECTION_CONTEXT", which the screen reads back).
 */
class ImagesViewerRouter(
    private val context: Context,
    private val params: ImagesViewerParameters,
    private val direction: NavDirectionContext,
) : BundleTracker {

    override val parcelable: Parcelable get() = params

    override val routeType: NavDirectionContext get() = direction

    override val payload: Any
        get() = Intent(context, ImagesViewerActivity::class.java).putExtra("PARAM_NAV_DIRECTION_CONTEXT", direction)

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override val isNewTask: Boolean get() = false

    /** A new empty set on every call. */
    override val categories: HashSet<Any> get() = HashSet()

    override val isRestricted: Boolean get() = false
}
