/*
 * Describes navigation to an images viewer, carrying the given params and route context. The
 * BundleTracker behaviour is delegated to an instance resolved from Koin once, at construction,
 * and built from those same params and context. The categories set starts out empty.
 */
package app.navigation.buyback

import android.os.Parcelable
import app.nav.context.NavDirectionContext
import app.nav.market.ArrayCopyBase
import app.recommendations.BundleTracker
import app.recommendations.ImagesViewerParameters as ImagesViewerParams
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Members not overridden here are served by the implementation resolved from Koin.
internal data class ImagesViewer(
    private val navParam: ImagesViewerParams,
    private val navContext: NavDirectionContext
) : ArrayCopyBase(),
    BundleTracker by GlobalContext.get().get<BundleTracker>(parameters = { parametersOf(navParam, navContext) }) {

    override val categories: HashSet<Any> = hashSetOf()

    override val parcelable: Parcelable get() = navParam
    override val routeType: NavDirectionContext get() = navContext
}
