/*
 * Resolves a Koin view model for one screen, chosen by id. invoke casts target and extra to the
 * types that id expects, then calls Koin's resolveViewModel with a ViewModelStore, creation extras
 * and the target's Koin scope. For activity ids all three come from the activity itself. For
 * dialog and modal ids the store comes from an owner reached through extra, while the extras and
 * the scope still come from the target. Some ids pass extra on as Koin's parameters definition.
 * Any id not listed toggles a Compose boolean state and marks an address origin as changed.
 */
package app.di.viewmodel

import accountaddress.AccountAddressLazyProvider
import addresses.BaseScreenViewModel
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import app.diagnosis2.ViewModelBase
import app.actions3.LoyaltyRepository
import app.payment.bank.BankPaymentBaseViewModel
import banking.BuybackBankingScreenSupplier
import app.callbacks3.CallbackInvoker
import com.jalnerio.features.account.accountdeletion.ui.AccountDeletionDialogFragment
import com.jalnerio.features.account.address.AccountAddressActivity
import com.jalnerio.features.address.finder.ui.BrimeTixActivity
import com.jalnerio.features.buyback.banking.ui.BuybackBankingActivity
import com.jalnerio.features.buyback.banking.ui.edit.BuybackQuabeRioFragment
import com.jalnerio.features.buyback.mysales.counteroffer.ui.BuybackCounterOfferActivity
import com.jalnerio.features.buyback.shake.ui.ShakeTooltipModal
import com.jalnerio.features.diagnostic.details.ui.TestsDetailActivity
import com.jalnerio.features.ecommerce.product.common.BaseProductFragment
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivity
import com.jalnerio.features.ecommerce.product.customizationmodal.ui.ProductCustomizationDialogFragment
import com.jalnerio.features.ecommerce.product.specifications.ui.ProductSpecificationsActivity
import com.jalnerio.features.funnel.questions.controller.BuybackQuestionsFunnelActivity
import com.jalnerio.features.gdpr.consent.ui.GdprDialogFragment
import com.jalnerio.features.health.management.diagnosis.animation.PositiveOrFailureAnimationActivity
import com.jalnerio.features.health.management.diagnosis.controller.DiagnosisActivity
import com.jalnerio.features.legal.privacy.PrivacySettingsActivity
import com.jalnerio.features.maintenance.MaintenanceActivity
import com.jalnerio.features.student.offer.ui.RendaViaActivity
import com.jalnerio.features.student.offer.ui.RendaViaWebDialog
import com.jalnerio.features.webview.WebViewActivity
import com.braze.ui.inappmessage.ViewModelParameters
import app.buyback.counteroffer.BaseScreenDelegate
import app.picker.ProductCustomizationProvider
import app.account4.BaseScreenFragment
import diagnosis.DiagnosisBaseScreen
import app.device.capabilities.DiagnosticResultsViewModel
import diagnostic.details.DetailActivityLazy
import dialogowner.DialogOwnerProducer
import finder.AddressFinderViewModel
import flags.Flags
import funnel.RefreshUserUseCase
import funnel.questions.actions.FunnelActivityProvider
import gdpr.BaseScreen
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Lambda
import maintenance.MaintenanceBaseScreenViewModel
import maintenance.MaintenanceReasonProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import origin.AddressOrigin
import owner.OwnerProducer
import privacy.PrivacySettingsViewModel
import privacysettings.PrivacySettingsNavParamProvider
import app.feature.navigation.NavigationViewModel
import reviews.ReviewsFunnelViewModel
import buyback.shake.BaseBuybackViewModel
import buyback.shake.StatefulViewModel
import app.ui.units.ScreenEventViewModel
import app.ui.compose2.ScreenParamProvider
import state.ComposeBooleanState
import app.rendavia.BaseStateViewModel
import app.rendavia.BaseRendaViaViewModel
import webview.WebViewViewModel
import rendavia.actions.RendaViaActivityProvider

/**
 * The view-model lookups of the R8 lambda group ViewModelLambda that no file constructs (moved out
 * of it, bodies unchanged): kinds 5, 9-12, 16-19, 21-24, 27 and 28 (kinds 4 and 13, the product
 * specifications and warranty screens', are back in ViewModelLambda). Their screens resolve their view models
 * through Koin's viewModel()/getViewModel() (or a lost screen class is the target), so nothing
 * creates these kinds; this file is kept out of the build.
 */
class LostViewModelLambda(
    @JvmField val target: Any?,
    @JvmField val id: Int,
    @JvmField val extra: Any?,
) :
    Lambda<Any?>(0),
    (() -> Any?) {
    /**
     * Returns the resolved view model, or Unit from the fallback branch. target and extra are
     * untyped, so a value of the wrong class for its id fails with ClassCastException at the first
     * cast, before Koin is reached.
     */
    override fun invoke(): Any? {
        // Any id without its own branch, including 0 to 4, falls through to else rather than
        // failing, so such a call needs a ComposeBooleanState target and an AddressOrigin extra.
        when (id) {
            5 -> {
                // The store is taken from the producer's owner, not from target, so the view model
                // is cached in whatever store that owner holds. The owner must also be a
                // GdprDialogFragment or the cast throws.
                val viewModelStore = ((extra as OwnerProducer).owner as GdprDialogFragment).viewModelStore
                val fragment = target as GdprDialogFragment
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                // Arguments follow Koin's order: class, store, a null key so the default
                // class-based key applies, creation extras, a null qualifier, the scope, and here
                // no parameters.
                return resolveViewModel(
                    BaseScreen::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    null,
                )
            }
            9 -> {
                // Same shape as id 5: the store comes from the producer's owner, and the extras
                // and scope come from the dialog that asked.
                val viewModelStore =
                    ((extra as OwnerProducer).owner as AccountDeletionDialogFragment).viewModelStore
                val fragment = target as AccountDeletionDialogFragment
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                return resolveViewModel(
                    BaseScreenFragment::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    null,
                )
            }
            10 -> {
                // Activity ids take the store, extras and scope from one activity. The view model
                // therefore lives in that activity's store, survives its configuration changes and
                // is cleared when the activity finishes.
                val activity = target as AccountAddressActivity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                // extra goes in as the parameters definition. Koin only needs it when the store
                // has no instance of this class yet and a new one must be built.
                return resolveViewModel(
                    BaseScreenViewModel::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    extra as AccountAddressLazyProvider,
                )
            }
            11 -> {
                // extra is called to pick the owner at lookup time, and whatever it returns must
                // be a ViewModelStoreOwner or the cast throws.
                val owner = (extra as Flags).invoke() as ViewModelStoreOwner
                val viewModelStore = owner.viewModelStore
                // Creation extras are taken from the owner only when it is a ComponentActivity.
                // For any other owner, for example a fragment, they fall back to the modal's own
                // extras on the next line.
                val activityExtras = (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                val fragment = target as ShakeTooltipModal
                val extras = activityExtras ?: fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                return resolveViewModel(
                    StatefulViewModel::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    null,
                )
            }
            12 -> {
                // Unlike id 11, the owner is read from the Flags property instead of by calling
                // extra. Its extras are never consulted: the modal's extras travel with the
                // owner's store.
                val viewModelStore = (extra as Flags).owner.viewModelStore
                val fragment = target as ShakeTooltipModal
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                return resolveViewModel(
                    BaseBuybackViewModel::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    null,
                )
            }
            16 -> {
                // Activity pattern as in id 10, with the privacy-settings navigation provider
                // passed as Koin parameters.
                val activity = target as PrivacySettingsActivity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                return resolveViewModel(
                    PrivacySettingsViewModel::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    extra as PrivacySettingsNavParamProvider,
                )
            }
            17 -> {
                // Activity pattern as in id 10. RendaViaActivityProvider is handed to Koin as the
                // parameters definition.
                val activity = target as RendaViaActivity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                return resolveViewModel(
                    BaseRendaViaViewModel::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    extra as RendaViaActivityProvider,
                )
            }
            18 -> {
                // The dialog owner must be a RendaViaWebDialog or the cast throws.
                val viewModelStore =
                    ((extra as DialogOwnerProducer).owner as RendaViaWebDialog).viewModelStore
                // Extras and scope come from the dialog making the call, while the store comes
                // from the producer's owner above. Both must be RendaViaWebDialog instances.
                val fragment = target as RendaViaWebDialog
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                return resolveViewModel(
                    BaseStateViewModel::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    null,
                )
            }
            19 -> {
                // Activity pattern. Here extra must be a ViewModelParameters, which is passed
                // through as the parameters definition.
                val activity = target as BuybackCounterOfferActivity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                return resolveViewModel(
                    BaseScreenDelegate::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    extra as ViewModelParameters,
                )
            }
            21 -> {
                // Activity pattern. The BuybackBankingScreenSupplier in extra supplies the Koin
                // parameters for the requested class.
                val activity = target as BuybackBankingActivity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                return resolveViewModel(
                    LoyaltyRepository::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    extra as BuybackBankingScreenSupplier,
                )
            }
            22 -> {
                // Activity pattern. As with id 19, extra must be a ViewModelParameters.
                val activity = target as WebViewActivity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                return resolveViewModel(
                    WebViewViewModel::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    extra as ViewModelParameters,
                )
            }
            23 -> {
                // Same shape as id 5: the store comes from the owner of a DialogOwnerProducer,
                // which must be a BuybackQuabeRioFragment, and the extras and scope come from
                // target.
                val viewModelStore =
                    ((extra as DialogOwnerProducer).owner as BuybackQuabeRioFragment).viewModelStore
                val fragment = target as BuybackQuabeRioFragment
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                return resolveViewModel(
                    BankPaymentBaseViewModel::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    null,
                )
            }
            24 -> {
                // Activity pattern. DetailActivityLazy supplies the Koin parameters.
                val activity = target as TestsDetailActivity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                return resolveViewModel(
                    DiagnosticResultsViewModel::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    extra as DetailActivityLazy,
                )
            }
            27 -> {
                // Activity pattern. MaintenanceReasonProvider supplies the Koin parameters.
                val activity = target as MaintenanceActivity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                return resolveViewModel(
                    MaintenanceBaseScreenViewModel::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    extra as MaintenanceReasonProvider,
                )
            }
            28 -> {
                // Same lookup as id 11, but the owner comes from calling a
                // ProductCustomizationProvider and the fallback extras come from the customization
                // dialog.
                val owner = (extra as ProductCustomizationProvider).invoke() as ViewModelStoreOwner
                val viewModelStore = owner.viewModelStore
                val activityExtras = (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                val fragment = target as ProductCustomizationDialogFragment
                val extras = activityExtras ?: fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                return resolveViewModel(
                    NavigationViewModel::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    null,
                )
            }
            else -> {
                // Flips the stored flag. value is cast to Boolean after reading, so a null or
                // non-Boolean value throws before the origin is touched.
                val state = target as ComposeBooleanState
                state.value = !(state.value as Boolean)
                (extra as AddressOrigin).changed = true
                // This branch yields Unit, not a view model, so a caller that expects a view model
                // must never reach it.
                return Unit
            }
        }
    }
}
