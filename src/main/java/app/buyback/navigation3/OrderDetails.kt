/*
 * Describes an order details destination: at construction it resolves an OfferEventR delegate
 * through KoinHolder, keyed by event id 19 with the order params as its only argument. Every
 * navigation query, selected ids and nav context included, goes to that delegate, and only the
 * parcelable, the params, is answered here.
 */
package app.buyback.navigation3

import android.os.Parcelable
import app.buyback.params.OfferEventR
import app.buyback.params.ProductOrderParams
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.market.ArrayCopyBase
import app.navigation.modules.ArrayCopyFunction
import app.koin.KoinHolder
import java.util.HashSet

/**
 * As a data class, equality and hashing use navParam alone, since the delegate is declared in the
 * body.
 */
internal data class OrderDetails(val navParam: ProductOrderParams) : ArrayCopyBase(), OfferEventR {

    private val delegate: OfferEventR

    init {
        val args = arrayOf<Any>(navParam)
        delegate = KoinHolder.resolveService(null, ArrayCopyFunction(EVENT_ID, args))
    }

    override val parcelable: Parcelable get() = navParam

    override fun getSelectedIds(): HashSet<String> = delegate.getSelectedIds()

    override fun shouldReuse(): Boolean = delegate.shouldReuse()

    override fun getNavGraph(): LaunchMode = delegate.getNavGraph()

    override fun isRetained(): Boolean = delegate.isRetained()

    override fun getNavContext(): NavDirectionContext = delegate.getNavContext()

    override fun createIntent() = delegate.createIntent()

    companion object {
        private const val EVENT_ID = 19
    }
}
