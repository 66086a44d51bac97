/*
 * Describes an image viewer destination: at construction it resolves a BundleTracker delegate
 * through KoinHolder, keyed by event id 11 with the params and context as arguments. Reuse, launch
 * mode, retention and intent creation go to the delegate, while parcelable, selected ids and nav
 * context come from this object's own fields.
 */
package app.buyback.navigation3

import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.market.ArrayCopyBase
import app.koin.KoinHolder
import app.care.navigation.ArrayCopySupplier
import app.recommendations.BundleTracker
import app.recommendations.ImagesViewerParameters as ImagesViewerParams
import java.util.HashSet

internal data class ImagesViewer(val navParam: ImagesViewerParams, val navContext: NavDirectionContext) : ArrayCopyBase(), BundleTracker {

    /**
     * Owned here, not by the delegate, and each call returns this same set, so additions persist.
     */
    private val selectedIds = HashSet<String>()
    private val delegate: BundleTracker

    init {
        val args = arrayOf<Any>(navParam, navContext)
        delegate = KoinHolder.resolveService(null, ArrayCopySupplier(EVENT_ID, args))
    }

    override val parcelable: Parcelable get() = navParam

    override fun getSelectedIds(): HashSet<String> = selectedIds

    override fun shouldReuse(): Boolean = delegate.shouldReuse()

    override fun getNavGraph(): LaunchMode = delegate.getNavGraph()

    override fun isRetained(): Boolean = delegate.isRetained()

    override fun getNavContext(): NavDirectionContext = navContext

    override fun createIntent() = delegate.createIntent()

    companion object {
        private const val EVENT_ID = 11
    }
}
