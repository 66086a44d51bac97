/*
 * Produces one value per call from two captured objects, with caseIndex choosing the computation.
 * The cases are a tracking-skip message, list and grid item holders paired with their nearest
 * index range, filling a per-scope instance cache, a bounds fallback, and a context update that
 * also copies screen attributes. target and payload have no fixed types, and each case casts them
 * to what it needs, so a caseIndex must always be built with matching arguments. Nothing is cached
 * between calls, and an unlisted caseIndex throws IllegalArgumentException.
 */
package app.compose.content

import app.viewmodel.resolveViewModel
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.bindings.DispatchLambda
import app.authentication.AuthenticationViewModel
import app.activity.ActivityHost
import buyback.funnel.viewmodel.ChatBaseViewModel
import app.buyback.identity.BelvoZaViewModel
import app.buyback.identity.picker.IdentityPickerViewModel
import app.buyback.kyc.KycViewModel
import app.buyback.mysales.OpenEmailViewModel
import app.buyback.mysales.StateViewModel
import app.care.details.BaseScreenViewModel
import app.care.orders.OrderDetailsArgsProvider
import app.cartshipping.CartShippingBaseViewModel
import belvoza.BuybackScreenDirectionProvider
import app.compose.grid.GridItemContent
import app.compose.grid.GridItemRefHolder
import app.mvi.StateHost
import app.compose.keys.ItemRefResult
import app.compose.list.ItemContent
import app.compose.list.ItemRef
import app.compose.list.ItemRefHolder
import app.compose.range.RangeState
import app.coupon.BaseCouponViewModel
import devicesync.DeviceSyncLambda
import app.diagnostic.DiagnosticStateSupplier
import app.diagnostic.DiagnosticViewModel
import app.diagnostic.result.DiagnosticResultSupplier
import app.dialog.StoreOwner
import app.filters.price.FilterEditPriceSupplier
import com.jalnerio.features.ecommerce.filter.edit.single.ui.FilterEditSingleSupplier
import app.filters.ui.FilterBaseViewModel
import app.flow.collect.OrdersBaseViewModel
import app.geometry.Bounds
import app.brilatra.cracks.CracksBaseFragment
import app.koin.KoinScope
import app.koin.instance.KoinApplication
import app.legal.LegalMentionsViewModel
import app.braze.deferred.DirectionProvider
import app.network.tracking.TrackedCall
import app.prinelio.args.PrineLioProvider
import app.payment.address.AddressFormContract
import app.payment.web.PaymentWebViewModel
import app.rum.AppComponentData
import app.rum.AttachmentHandler
import app.checkout.receipt.BaseScreen
import app.rum.ContextState
import app.rum.context.Attributes
import app.screen.BaseViewModel
import app.screen.content.BaseContentScreen
import app.screen.ScreenMarker
import app.servicefee.ServiceFeeBaseViewModel
import app.state.DataState
import app.support.boundsAt
import app.tradein.cart.TradeInCartViewModel
import app.ui.base.BaseHostFragment
import app.ui.dispatch.ActionDispatcher
import app.ui.lifecycle.ViewModelSource
import app.ui.owner.ModalOwnerProducer
import app.units.sizeOf
import app.util.stackTraceText
import com.jalnerio.ecommerce.checkout.result.CheckoutResultActivity
import com.jalnerio.features.authentication.base.AuthenticationTrampolineActivity
import com.jalnerio.features.buyback.funnel.confirmation.ui.BuybackConfirmationActivity
import com.jalnerio.features.buyback.funnel.kyc.activity.BuybacKycActivity
import com.jalnerio.features.buyback.identity.ui.BelvoZaActivity
import com.jalnerio.features.buyback.identity.ui.picker.BelvoZaPickerFragment
import com.jalnerio.features.buyback.mysales.list.ui.BuybackMySalesActivity
import com.jalnerio.features.buyback.mysales.list.ui.ShakeOpenEmailModal
import com.jalnerio.features.care.myorders.ui.details.OrderDetailsActivity
import com.jalnerio.features.care.myorders.ui.list.MyOrdersListActivity
import com.jalnerio.features.devices.ui.details.DevicesHomeFragment
import com.jalnerio.features.devices.ui.sync.DeviceSyncActivity
import com.jalnerio.features.diagnostic.result.ui.DiagnosticResultActivity
import com.jalnerio.features.diagnostic.tests.DiagnosticActivity
import com.jalnerio.features.ecommerce.cart.presentation.deleveryinfo.ui.DeliveryEstimationInfoDialogFragment
import com.jalnerio.features.ecommerce.cart.presentation.servicefee.ui.ServiceFeeDialogFragment
import com.jalnerio.features.ecommerce.filter.edit.price.ui.FilterEditPriceFragment
import com.jalnerio.features.ecommerce.filter.edit.single.ui.FilterEditSingleFragment
import com.jalnerio.features.funnel.questions.pages.prineLio.ui.PrineLioActivity
import com.jalnerio.features.health.management.diagnosis.tests.cracks.CracksTestFragment
import com.jalnerio.payment.coupon.ui.CouponDialog
import com.jalnerio.payment.ui.web.ui.PaymentWebTrampolineActivity
import com.jalnerio.shared.components.legalmentions.ui.LegalMentionsFragment
import java.util.Locale

/**
 * The library kinds of the R8 lambda group FactoryLambda (moved out of it, bodies unchanged):
 * Datadog's OkHttp-instrumentation message, SDK-instance registry and RUM context update, and
 * Compose lazy-layout item and bounds internals, which R8 had merged with the app's view-model
 * factories. Nothing in the app creates these kinds (the served libraries hold their own), so this
 * file is kept out of the build; it calls obfuscated or internal library members.
 */
class LibraryFactoryLambda(
    val target: Any?,
    val caseIndex: Int,
    val payload: Any?,
) : () -> Any? {
    /**
     * Each case returns either a computed value or Unit, when it runs only for its side effect. A
     * target or payload of the wrong type fails at that case's first cast, before any work is
     * done.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            4 -> {
                // The url comes from the tracked call's request and target supplies the leading
                // name. For a name X the result reads "X for OkHttp instrumentation is not found,
                // skipping tracking of request with url=" followed by the url.
                val url = (payload as TrackedCall).request.url
                return (target as String) +
                    " for OkHttp instrumentation is not found, skipping tracking of request with url=" +
                    url
            }
            15 -> {
                // The item content is read from the state once, so the holder and its
                // ItemRefResult share the same content object.
                val value = (target as DataState).value as ItemContent
                val ref = payload as ItemRef
                // The nearest range is read at call time. It is an immutable IntRange, so a later
                // range change does not reach this holder.
                val range = ref.position.nearestRange.value as IntRange
                return ItemRefHolder(ref, value, ItemRefResult(range, value))
            }
            17 -> {
                val cache = target as DispatchLambda
                val instances = cache.instances
                val context = payload as KoinApplication?
                val scopeId = (context?.scope as KoinScope?)?.id
                // At most one instance is created per scope id, and an existing entry is never
                // replaced. When payload is null, the lookup uses a null key. If that finds
                // nothing, the non-null assertion on the next line throws NullPointerException.
                if (instances[scopeId] == null) {
                    // create receives the whole application context, and its result is stored
                    // under the scope's id.
                    cache.instances[(context!!.scope as KoinScope).id] = cache.create(context)
                }
                return Unit
            }
            22 -> {
                val value = (target as DataState).value as GridItemContent
                val ref = payload as StateHost
                // Same as the list case, except that the nearest range is reached through
                // RangeState's value.
                val range = (ref.position.nearestRange as RangeState).value as IntRange
                return GridItemRefHolder(ref, value, ItemRefResult(range, value))
            }
            24 -> {
                // Non-null target bounds are returned unchanged. When target is null and the
                // source's node is detached, the result is null.
                val bounds = target as Bounds?
                // Falls back to the full size of the source while its node is attached.
                return bounds ?: (payload as ViewModelSource)
                    .takeIf { it.node().isAttached }
                    ?.let { boundsAt(0L, sizeOf(it.size)) }
            }
            27 -> {
                // The handler is built from a copy of the source's current context with the state
                // set to ContextState.NONE, rather than from the live context itself.
                val source = target as AppComponentData
                // The last argument is the bit mask of arguments left at their defaults.
                val handler = AttachmentHandler(
                    source,
                    Attributes.copyWith(source.currentContext(), null, false, null, null, null, null, null, null, ContextState.NONE, null, null, 0L, 0L, 32135),
                    0,
                )
                // The handler is registered under the "rum" key first. The screen's attributes are
                // then merged into the source's map, and putAll overwrites any keys that are
                // already present with the screen's values.
                source.core.updateContext("rum", handler)
                source.attributes.putAll((payload as BaseScreen).attributes)
                return Unit
            }
            else -> throw IllegalArgumentException("Unknown factory index $caseIndex")
        }
    }
}
