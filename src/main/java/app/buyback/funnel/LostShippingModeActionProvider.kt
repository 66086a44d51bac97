/*
 * Runs one of many unrelated small actions, chosen by kind, on the single target object. Each
 * branch casts target to the type that kind expects, so a kind paired with a target of another
 * type throws ClassCastException. Several kinds read a parcel stored under PARAM_SCREEN_DIRECTION
 * from fragment arguments or an activity intent and throw IllegalStateException when it is absent.
 * Others run a click callback, launch a view-model coroutine, build an adapter or look up a view.
 * Kinds 1, 5, 18, 19 and 23, 24 have no branch of their own.
 */
package app.buyback.funnel

import android.content.Context
import android.content.pm.ResolveInfo
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import app.api.ApiGraph
import app.apiconfig.ConfigProvider
import app.catalog.sources.ListingParams
import app.checkout.receipt.Success
import app.checkout.receipt.VisibleOffer
import app.checkout5.CartInfoBlockItem
import app.checkout5.CartProductItem
import app.buyback.params.SwapFlowParams
import buyback.shipping.preferences.ShippingPreferencesViewModel
import buyback.shipping.preferences.ShippingOptionsLoader
import app.battery.BatteryMonitor
import app.dispatch.BackgroundDispatcher
import dialog3.WebWrapper
import ui.disclaimer.DisclaimerParams
import app.serialization.LiveDataUtils
import app.cart.res.Id
import app.home.impressions.AccessibleSpinnerAdapter
import app.logging.LogTags
import app.logging.util.BaseLogger
import app.market.ResolveMarketContinuation
import app.palette.LayoutResources
import app.pricedrop.IdleState
import app.pricedrop.MelroDexViewModel
import refurbished.modal.RefurbishedModalCtaLambda
import refurbished.modal.RefurbishedModalViewModel
import app.shop.search.SearchActionLambda
import app.funnel.destinations.QuestionParams
import app.healthresult.ui.SelectFieldViewHolder
import app.productcard.SelectableCardUiState
import app.web.WebArgs
import com.jalnerio.features.buyback.funnel.kyc.fragment.shipping.mode.BuybackShippingModeFragment
import com.jalnerio.features.buyback.funnel.kyc.fragment.summary.BuybackSummaryFragment
import com.jalnerio.features.cart.product.options.controller.CartProductOptionsActivity
import com.jalnerio.features.diagnostic.tests.notification.result.TestResultNotificationView
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.MicroTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.MicroPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.sensors.proximity.ui.ProximityTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.torch.ui.TorchTestFragment
import com.jalnerio.features.ecommerce.cart.ui.dialog.VelveRixDialogFragment
import com.jalnerio.features.funnel.questions.navigation.BuybackQuestionsFunnelProxy
import com.jalnerio.features.funnel.questions.pages.question.step.StepQuestionStepFragment
import com.jalnerio.features.health.management.diagnosis.tests.result.ui.dialog.DisclaimerBottomSheetDialog
import com.braze.ui.actions.UriAction
import kotlinx.coroutines.launch
import org.koin.android.scope.AndroidScopeComponent
import app.intents.IntentExtras
import com.google.android.gms.internal.measurement.V1_2

/**
 * Kinds of the R8-merged lambda group ShippingModeActionProvider that no file constructs (screen parameter producers, item clicks, view lookups whose creators are lost or build other lambdas). Moved out unchanged, kept out of the build.
 */
class LostShippingModeActionProvider(
    val kind: Int,
    val target: Any?,
) : Function0<Any?> {
    /**
     * Returns Unit for the side-effect kinds and the created or found object for the others, so a
     * caller must know which kind it holds before using the result.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val fragment = target as BuybackShippingModeFragment
                // The activity is cast before the arguments are read, so an activity that is not
                // an AndroidScopeComponent throws ClassCastException even when the parameter is
                // present.
                val scopeComponent = fragment.requireActivity() as AndroidScopeComponent
                val arguments = fragment.getArguments()
                // Null arguments and a missing parcel both fall through to the same throw below,
                // so one message covers either case.
                if (arguments != null) {
                    val parcelable = com.bumptech.glide.c_2.M(
                        arguments, "PARAM_SCREEN_DIRECTION", SwapFlowParams::class.java
                    ) as Parcelable?
                    if (parcelable != null) {
                        return V1_2.z0(scopeComponent, parcelable)
                    }
                }
                throw IllegalStateException("This intent must contain navigation param.")
            }

            2 -> {
                val view = target as TestResultNotificationView
                // For example, top 100 and height 200 give -(200 + 100) * 1.5 = -450f; with
                // non-negative top and height the result is never positive.
                val top = view.getTop()
                return -(view.getHeight() + top) * 1.5F
            }

            // requireView throws IllegalStateException when the dialog has no view yet, so this
            // kind only works after the view is created.
            3 -> return (target as VelveRixDialogFragment).requireView().findViewById<View>(Id.velveRixDialog)

            4 -> {
                (target as SelectableCardUiState).onSelectCard.invoke()
                return Unit
            }

            6 -> {
                val viewModel = target as RefurbishedModalViewModel
                viewModel.viewModelScope.launch(
                    viewModel.itemsFlow,
                    block = RefurbishedModalCtaLambda(viewModel)
                )
                return Unit
            }

            7 -> return UriAction.d(target as ResolveInfo)
            8 -> return ConfigProvider(target as ApiGraph)
            9 -> {
                val activity = target as CartProductOptionsActivity
                val intent = activity.getIntent()
                val parcelable = IntentExtras.getParcelable(
                    intent, "PARAM_SCREEN_DIRECTION", ListingParams::class.java
                ) as Parcelable?
                if (parcelable == null) {
                    throw IllegalStateException("This intent must contain navigation param.")
                }
                // The intent's parcel is used with the activity's current sortOption value, read
                // at the moment invoke runs.
                return V1_2.z0(parcelable, activity.sortOption.value)
            }

            10 -> {
                (target as SearchActionLambda).invoke()
                return Unit
            }

            11 -> {
                val fragment = target as StepQuestionStepFragment
                // The state holder is cast to BuybackQuestionsFunnelProxy before the arguments are
                // checked, so a fragment hosted by another funnel throws ClassCastException first.
                val proxy = ResolveMarketContinuation.from(fragment).getStateHolder() as BuybackQuestionsFunnelProxy
                val arguments = fragment.getArguments()
                if (arguments != null) {
                    val parcelable = com.bumptech.glide.c_2.M(
                        arguments, "PARAM_SCREEN_DIRECTION", QuestionParams::class.java
                    ) as Parcelable?
                    if (parcelable != null) {
                        return V1_2.z0(proxy, parcelable)
                    }
                }
                throw IllegalStateException("This intent must contain navigation param.")
            }

            12 -> {
                val viewModel = target as ShippingPreferencesViewModel
                // The options load runs on BackgroundDispatcher inside viewModelScope, so invoke
                // returns at once and the work is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(
                    BackgroundDispatcher,
                    block = ShippingOptionsLoader(viewModel)
                )
                return Unit
            }

            // Kinds 13, 14 and 25 pass only the fragment's own test types on to V1_2.z0.
            13 -> return V1_2.z0((target as MicroTestSuiteFragment).getTestTypes())
            14 -> return V1_2.z0((target as ProximityTestSuiteFragment).getTestTypes())
            15 -> {
                // The binding's root must be a LinearLayout, since its context is what the adapter
                // is built with.
                val root = (target as SelectFieldViewHolder).binding.root as LinearLayout
                return AccessibleSpinnerAdapter(root.getContext(), LayoutResources.item_spinner, 0, 26)
            }

            16 -> {
                ((target as Success).offer as VisibleOffer).click.invoke()
                return Unit
            }

            17 -> {
                val fragment = target as MicroPermissionFragment
                return V1_2.z0(fragment.getHelper(), fragment.permissionChecker.value)
            }

            20 -> {
                val fragment = target as BuybackSummaryFragment
                val scopeComponent = fragment.requireActivity() as AndroidScopeComponent
                val arguments = fragment.getArguments()
                if (arguments != null) {
                    val parcelable = com.bumptech.glide.c_2.M(
                        arguments, "PARAM_SCREEN_DIRECTION", SwapFlowParams::class.java
                    ) as Parcelable?
                    if (parcelable != null) {
                        return V1_2.z0(scopeComponent, parcelable)
                    }
                }
                throw IllegalStateException("This intent must contain navigation param.")
            }

            21 -> {
                (target as CartInfoBlockItem).onClose.invoke()
                return Unit
            }

            22 -> {
                (target as CartProductItem).onClickDeleteProduct.invoke(target)
                return Unit
            }

            25 -> return V1_2.z0((target as TorchTestFragment).getTestTypes())
            26 -> {
                val args = target as WebArgs
                val handle = args.handle
                val value = args.value
                // The value is wrapped in a WebWrapper before it is saved against the handle.
                LiveDataUtils.save(args, handle, WebWrapper(value))
                return Unit
            }

            27 -> {
                val monitor = target as BatteryMonitor
                try {
                    // PowerProfile is a hidden platform class, so it is created reflectively.
                    return Class.forName("com.android.internal.os.PowerProfile")
                        .getConstructor(Context::class.java)
                        .newInstance(monitor.context)
                } catch (exception: Exception) {
                    // Every failure (class absent, no Context constructor, constructor throwing)
                    // is logged and turned into null, so callers must handle a null result.
                    BaseLogger.error(LogTags.diagnostics, "can't create PowerProfile instance", exception)
                    return null
                }
            }
            28 -> {
                val arguments = (target as DisclaimerBottomSheetDialog).getArguments()
                if (arguments != null) {
                    val parcelable = com.bumptech.glide.c_2.M(
                        arguments, "PARAM_SCREEN_DIRECTION", DisclaimerParams::class.java
                    ) as Parcelable?
                    if (parcelable != null) {
                        // Only the disclaimer's url is taken from the parcel; the rest of
                        // DisclaimerParams is not used.
                        return V1_2.z0((parcelable as DisclaimerParams).url)
                    }
                }
                throw IllegalStateException("This intent must contain navigation param.")
            }
            else -> {
                // Default branch: any kind not matched above ends up here, and target must be a
                // MelroDexViewModel.
                val viewModel = target as MelroDexViewModel
                // IdleState goes to uiState first, then refreshState runs.
                viewModel.uiState.k(IdleState)
                viewModel.refreshState()
                return Unit
            }
        }
    }
}
