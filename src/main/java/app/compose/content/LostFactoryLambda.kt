/*
 * Builds one object per call for a screen chosen by a fixed integer, resolving it through
 * resolveViewModel from a store, creation extras and scope taken from the objects held in the
 * instance. The constructor fixes target, caseIndex and payload, so each invoke repeats the same
 * lookup for the same case. Cases take two shapes. In activity cases, target gives both store and
 * extras and payload becomes the parameters. In the other cases, payload yields an owner whose
 * store is used, while target still gives the extras and scope, and no parameters are passed.
 */
package app.compose.content

import app.viewmodel.resolveViewModel
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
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
import app.brilatra.cracks.CracksBaseFragment
import app.legal.LegalMentionsViewModel
import app.braze.deferred.DirectionProvider
import app.prinelio.args.PrineLioProvider
import app.payment.address.AddressFormContract
import app.payment.web.PaymentWebViewModel
import app.screen.BaseViewModel
import app.screen.content.BaseContentScreen
import app.screen.ScreenMarker
import app.servicefee.ServiceFeeBaseViewModel
import app.tradein.cart.TradeInCartViewModel
import app.ui.base.BaseHostFragment
import app.ui.dispatch.ActionDispatcher
import app.ui.owner.ModalOwnerProducer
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
import app.support.scopeOf

/**
 * The kinds of the R8 lambda group FactoryLambda that no file creates (view-model factories of screens built elsewhere), moved out of
 * it unchanged. Kept out of the build; the group now throws for these kinds.
 */
class LostFactoryLambda(
    val target: Any?,
    val caseIndex: Int,
    val payload: Any?,
) : () -> Any? {
    /**
     * Returns whatever resolveViewModel gives for the selected case. The instance must have been
     * built with a target and payload whose runtime types match that case, otherwise a cast throws
     * before any lookup happens.
     */
    override fun invoke(): Any? {
        // Indices are sparse: 0, 3, 7 through 13, 19 through 21, 23, 25, 26 and 28 have their own
        // branches, and every other value, such as 1 or 29, goes to the else branch.
        when (caseIndex) {
            0 -> {
                // Owner-producer shape: payload supplies the store owner, which may be a different
                // object from target, while target still supplies the extras and scope.
                val provider = payload as OwnerProducer
                // The owner is cast to the same fragment class as target, so a producer returning
                // any other type throws here.
                val owner = ((provider.owner) as LegalMentionsFragment)
                // The store comes from owner, while extras and scope come from target. With no
                // factory, qualifier or parameters, only the class and scope steer the resolution.
                return resolveViewModel(
                    LegalMentionsViewModel::class,
                    ownerStore = owner.viewModelStore,
                    factory = null,
                    extras = (target as LegalMentionsFragment).defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = scopeOf(target),
                    parameters = null,
                )
            }
            // Same owner-producer shape as case 0, for the delivery-estimation dialog and
            // CartShippingBaseViewModel.
            3 -> {
                val provider = payload as OwnerProducer
                val owner = ((provider.owner) as DeliveryEstimationInfoDialogFragment)
                return resolveViewModel(
                    CartShippingBaseViewModel::class,
                    ownerStore = owner.viewModelStore,
                    factory = null,
                    extras = (target as DeliveryEstimationInfoDialogFragment).defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = scopeOf(target),
                    parameters = null,
                )
            }
            // Activity shape. For example, caseIndex 7 with a DiagnosticResultActivity target and
            // a DiagnosticResultSupplier payload resolves TradeInCartViewModel against that
            // activity's own store.
            7 -> {
                // Named arguments are evaluated in the written order, so the cast in ownerStore
                // runs first and smart-casts target for the extras argument. Moving extras above
                // ownerStore would leave target typed as Any? there, and the code would not
                // compile.
                return resolveViewModel(
                    TradeInCartViewModel::class,
                    ownerStore = (target as DiagnosticResultActivity).viewModelStore,
                    factory = null,
                    extras = target.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = scopeOf(target),
                    parameters = payload as DiagnosticResultSupplier,
                )
            }
            // Owner-producer shape for the service-fee dialog: both the producer's owner and
            // target must be ServiceFeeDialogFragment.
            8 -> {
                val provider = payload as OwnerProducer
                val owner = ((provider.owner) as ServiceFeeDialogFragment)
                return resolveViewModel(
                    ServiceFeeBaseViewModel::class,
                    ownerStore = owner.viewModelStore,
                    factory = null,
                    extras = (target as ServiceFeeDialogFragment).defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = scopeOf(target),
                    parameters = null,
                )
            }
            // Activity shape: payload must be an AddressFormContract, which is passed as the
            // parameters for PaymentWebViewModel.
            9 -> {
                return resolveViewModel(
                    PaymentWebViewModel::class,
                    ownerStore = (target as PaymentWebTrampolineActivity).viewModelStore,
                    factory = null,
                    extras = target.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = scopeOf(target),
                    parameters = payload as AddressFormContract,
                )
            }
            // Activity shape resolving BaseHostFragment::class from the PrineLioActivity store,
            // with a PrineLioProvider payload as parameters.
            10 -> {
                return resolveViewModel(
                    BaseHostFragment::class,
                    ownerStore = (target as PrineLioActivity).viewModelStore,
                    factory = null,
                    extras = target.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = scopeOf(target),
                    parameters = payload as PrineLioProvider,
                )
            }
            // Owner-producer shape for CracksTestFragment, resolving CracksBaseFragment::class
            // without parameters.
            11 -> {
                val provider = payload as OwnerProducer
                val owner = ((provider.owner) as CracksTestFragment)
                return resolveViewModel(
                    CracksBaseFragment::class,
                    ownerStore = owner.viewModelStore,
                    factory = null,
                    extras = (target as CracksTestFragment).defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = scopeOf(target),
                    parameters = null,
                )
            }
            // Owner-producer shape for CouponDialog: the producer's owner, not target, decides
            // which store is searched for BaseCouponViewModel.
            12 -> {
                val provider = payload as OwnerProducer
                val owner = ((provider.owner) as CouponDialog)
                return resolveViewModel(
                    BaseCouponViewModel::class,
                    ownerStore = owner.viewModelStore,
                    factory = null,
                    extras = (target as CouponDialog).defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = scopeOf(target),
                    parameters = null,
                )
            }
            // Activity shape: an OrderDetailsActivity target with an OrderDetailsArgsProvider
            // payload as parameters.
            13 -> {
                return resolveViewModel(
                    BaseScreenViewModel::class,
                    ownerStore = (target as OrderDetailsActivity).viewModelStore,
                    factory = null,
                    extras = target.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = scopeOf(target),
                    parameters = payload as OrderDetailsArgsProvider,
                )
            }
            // Activity shape: payload is cast to ScreenMarker before it is passed as parameters,
            // so a payload of any other type throws here.
            19 -> {
                return resolveViewModel(
                    OrdersBaseViewModel::class,
                    ownerStore = (target as MyOrdersListActivity).viewModelStore,
                    factory = null,
                    extras = target.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = scopeOf(target),
                    parameters = payload as ScreenMarker,
                )
            }
            // Owner-producer shape for DevicesHomeFragment, resolving ChatBaseViewModel without
            // parameters.
            20 -> {
                val provider = payload as OwnerProducer
                val owner = ((provider.owner) as DevicesHomeFragment)
                return resolveViewModel(
                    ChatBaseViewModel::class,
                    ownerStore = owner.viewModelStore,
                    factory = null,
                    extras = (target as DevicesHomeFragment).defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = scopeOf(target),
                    parameters = null,
                )
            }
            // Activity shape: a DiagnosticActivity target with a DiagnosticStateSupplier payload.
            21 -> {
                return resolveViewModel(
                    DiagnosticViewModel::class,
                    ownerStore = (target as DiagnosticActivity).viewModelStore,
                    factory = null,
                    extras = target.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = scopeOf(target),
                    parameters = payload as DiagnosticStateSupplier,
                )
            }
            // Activity shape whose parameters are an ActionDispatcher. Case 28 accepts the same
            // payload type with a different activity and class.
            23 -> {
                return resolveViewModel(
                    StoreOwner::class,
                    ownerStore = (target as CheckoutResultActivity).viewModelStore,
                    factory = null,
                    extras = target.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = scopeOf(target),
                    parameters = payload as ActionDispatcher,
                )
            }
            // Activity shape: an AuthenticationTrampolineActivity target and an ActivityHost
            // payload, resolving AuthenticationViewModel.
            25 -> {
                return resolveViewModel(
                    AuthenticationViewModel::class,
                    ownerStore = (target as AuthenticationTrampolineActivity).viewModelStore,
                    factory = null,
                    extras = target.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = scopeOf(target),
                    parameters = payload as ActivityHost,
                )
            }
            // Activity shape: a DeviceSyncActivity target with a DeviceSyncLambda payload as
            // parameters.
            26 -> {
                return resolveViewModel(
                    BaseContentScreen::class,
                    ownerStore = (target as DeviceSyncActivity).viewModelStore,
                    factory = null,
                    extras = target.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = scopeOf(target),
                    parameters = payload as DeviceSyncLambda,
                )
            }
            // Activity shape: a BuybackMySalesActivity target and an ActionDispatcher payload,
            // resolving StateViewModel.
            28 -> {
                return resolveViewModel(
                    StateViewModel::class,
                    ownerStore = (target as BuybackMySalesActivity).viewModelStore,
                    factory = null,
                    extras = target.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = scopeOf(target),
                    parameters = payload as ActionDispatcher,
                )
            }
            else -> {
                // Catch-all branch. Unlike the other owner-producer cases, payload here must be a
                // ModalOwnerProducer, so an unlisted index such as 2 paired with any other payload
                // throws on this cast.
                val provider = payload as ModalOwnerProducer
                // The modal's owner must be a ShakeOpenEmailModal, the same type that target is
                // cast to below.
                val owner = ((provider.owner) as ShakeOpenEmailModal)
                // Uses the store of the modal owner and the extras and scope of target, with no
                // parameters, to resolve OpenEmailViewModel.
                return resolveViewModel(
                    OpenEmailViewModel::class,
                    ownerStore = owner.viewModelStore,
                    factory = null,
                    extras = (target as ShakeOpenEmailModal).defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = scopeOf(target),
                    parameters = null,
                )
            }
        }
    }
}

