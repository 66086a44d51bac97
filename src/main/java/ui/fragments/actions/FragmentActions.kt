package ui.fragments.actions

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.payment10.BuybackConfirmationViewModel
import app.payment10.ConfirmationLoader
import buybackinfo.BuybackPriceInfo
import app.checkout5.ViewActionRouter
import com.jalnerio.features.account.myprofile.ui.ProfileActivity
import com.jalnerio.features.diagnostic.onboarding.starting.ui.StartingFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.functional.FunctionalTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.grade.bodystate.GradeBodyStateTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.grade.screenstate.GradeScreenStateTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.screenstate.ScreenStateTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.simlock.SimLockTestFragment
import com.jalnerio.features.ecommerce.filter.edit.multi.ui.FilterEditMultiFragment
import com.jalnerio.features.ecommerce.product.gradedescription.ui.GradeDescriptionActivity
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsDetailsDialogFragment
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsFiltersDialogFragment
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsSortDialogFragment
import com.jalnerio.features.funnel.questions.pages.noOffer.ui.NoOfferFragment
import com.jalnerio.features.funnel.questions.pages.offer.OfferFragment
import com.jalnerio.features.funnel.questions.pages.offerDetails.ui.OfferDetailsFragment
import com.jalnerio.features.health.management.diagnosis.onboarding.screen.ScreenOnBoardingFragment
import androidx.core.os.BundleCompat
import org.koin.core.parameter.parametersOf
import app.buyback.state2.SubscriptionErrorHandler
import app.resources5.ResourceIds
import app.funnel.destinations.NoOfferState
import app.funnel.destinations.OfferExplanationDestination
import app.funnel.destinations.OfferState
import diagnostic.model.DiagnosticContext
import event.SingleUseEvent
import eventdispatch.setEvent
import app.ui.navigation.FilterEditMultiItem
import app.ui.navigation.FilterEditViewModel
import filtertracking.trackClearFilterTap
import fragmentextensions.funnelNavigator
import fragmentextensions.requireFunnelHost
import funnelnavigation.BuybackQuestionsFunnelProxy
import app.recommendations.GradeDescriptionParams
import illustrations.ImageResources
import launcher.CoroutineLauncher
import liveevents.setLiveDataValue
import app.resources10.StringResourceIds
import app.buyback.offer.OfferViewModel
import offer.details.model.OfferDetailsListUiState
import onboarding.OnBoardingPage
import app.navigation3.ProductPricing
import productoffer.ProductOfferState
import app.review.params.ProductIdParams
import app.review.params.ProductSelectionParams
import reviewparams.SelectionParams
import app.reviews.sort.ReviewsSortUi
import snapshotstate.ComposeDefaults
import snapshotstate.Composables

// Runs the action selected by [type] on [target], whose concrete type depends on [type].
class FragmentActions(
    private val type: Int,
    private val target: Any,
) : () -> Any? {
    /**
     * Every branch casts [target] unchecked, so a [type] paired with the wrong target throws
     * ClassCastException.
     */
    override operator fun invoke(): Any? {
        when (type) {
            0 -> return parametersOf((target as ProductPricing).offer)
            1 -> {
                val fragment = target as NoOfferFragment
                val proxy = fragment.requireFunnelHost().funnelProxy() as BuybackQuestionsFunnelProxy
                val navigator = fragment.funnelNavigator()
                // Missing arguments and a missing "PARAM_SCREEN_DIRECTION" entry both fall through
                // to the same exception.
                val direction = fragment.arguments?.let {
                    BundleCompat.getParcelable(it, "PARAM_SCREEN_DIRECTION", NoOfferState::class.java) as Parcelable?
                } ?: throw IllegalStateException("This intent must contain navigation param.")
                return parametersOf(proxy, navigator, direction)
            }
            2 -> return parametersOf((target as FunctionalTestFragment).testParameters())
            3 -> {
                (target as ViewActionRouter).invoke()
                return Unit
            }
            4 -> {
                val viewModel = target as FilterEditViewModel
                viewModel.trackClearFilterTap(false)
                val items = viewModel.items
                // Clears every item by replacing the list with unchecked copies, then publishes
                // the rebuilt filter result as a one-shot event so it is delivered once.
                items.k(
                    (items.value as Iterable<FilterEditMultiItem>)
                        .map { it.copyWithChecked(false) }
                )
                viewModel.resultLiveData.k(SingleUseEvent(viewModel.buildFilteredItems(items)))
                return Unit
            }
            5 -> {
                val fragment = target as OfferFragment
                val direction = fragment.arguments?.let {
                    BundleCompat.getParcelable(it, "PARAM_SCREEN_DIRECTION", OfferState::class.java) as Parcelable?
                } ?: throw IllegalStateException("This intent must contain navigation param.")
                return parametersOf(direction, fragment.funnelNavigator())
            }
            6 -> return parametersOf((target as GradeBodyStateTestFragment).testParameters())
            // Both the selected filters and a non-null "PARAMS" argument are required; a missing
            // "PARAMS" fails with IllegalArgumentException.
            7 -> return parametersOf(
                (target as FilterEditMultiFragment).viewModel.getSelectedFilters(),
                requireNotNull(
                    BundleCompat.getParcelable(
                        (target as FilterEditMultiFragment).requireArguments(),
                        "PARAMS",
                        Parcelable::class.java,
                    ) as Parcelable?
                ) { "arguments doesn't contain PARAMS" },
            )
            8 -> {
                val viewModel = target as BuybackConfirmationViewModel
                // The error handler is set before the load starts, so a failure raised by the
                // launched loader is not missed.
                setLiveDataValue(viewModel, viewModel, SubscriptionErrorHandler)
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    ConfirmationLoader(viewModel, null),
                    3,
                )
                return Unit
            }
            9 -> return parametersOf((target as GradeScreenStateTestFragment).testParameters())
            10 -> {
                val intent = (target as GradeDescriptionActivity).intent
                // Two distinct failures: no extras at all gives IllegalStateException, extras
                // without "ARG_PARAMETERS" gives IllegalArgumentException.
                return parametersOf(
                    requireNotNull(
                        BundleCompat.getParcelable(
                            intent.extras ?: error("Intent $intent does not have any extras."),
                            "ARG_PARAMETERS",
                            GradeDescriptionParams::class.java,
                        ) as GradeDescriptionParams?
                    ) { "arguments doesn't contain ARG_PARAMETERS" },
                )
            }
            11 -> {
                val viewModel = target as OfferViewModel
                // Title and content strings are resolved when the event is built, so they follow
                // the locale in effect at that moment.
                setEvent(
                    viewModel,
                    viewModel.events,
                    OfferExplanationDestination(
                        BuybackPriceInfo(
                            viewModel.resources.getString(StringResourceIds.buyback_offer_how_price_are_calculated_title),
                            null,
                            ResourceIds.background_static_success_low,
                            ImageResources.pic_twisted_arms,
                            viewModel.resources.getString(StringResourceIds.buyback_offer_how_price_are_calculated_content),
                        )
                    ),
                )
                return Unit
            }
            12 -> {
                (target as OnBoardingPage).action()
                return Unit
            }
            13 -> {
                (target as SwitchingCallback).invoke("articles/4409695847698-How-do-refunds-work-")
                return Unit
            }
            14 -> return parametersOf((target as ScreenStateTestFragment).testParameters())
            // Returns Unit from finish, matching the other side-effect branches.
            15 -> return (target as ProfileActivity).finish()
            16 -> return parametersOf(
                (target as StartingFragment).diagnosticContext.value as DiagnosticContext
            )
            17 -> return parametersOf((target as SimLockTestFragment).testParameters())
            18 -> return parametersOf(
                (target as ReviewsDetailsDialogFragment).arguments?.let {
                    BundleCompat.getParcelable(it, "PARAM_SCREEN_DIRECTION", ProductIdParams::class.java) as Parcelable?
                } ?: throw IllegalStateException("This intent must contain navigation param."),
            )
            19 -> return parametersOf(
                (target as ReviewsFiltersDialogFragment).arguments?.let {
                    BundleCompat.getParcelable(it, "PARAM_SCREEN_DIRECTION", ProductSelectionParams::class.java) as Parcelable?
                } ?: throw IllegalStateException("This intent must contain navigation param."),
            )
            // Structural equality means assigning an equal value does not trigger recomposition.
            20 -> return Composables.mutableStateOf(
                (target as ProductOfferState).state,
                ComposeDefaults.structuralEquality,
            )
            21 -> return parametersOf(
                (target as ReviewsSortDialogFragment).arguments?.let {
                    BundleCompat.getParcelable(it, "PARAM_SCREEN_DIRECTION", SelectionParams::class.java) as Parcelable?
                } ?: throw IllegalStateException("This intent must contain navigation param."),
            )
            22 -> return Composables.mutableStateOf(
                (target as ReviewsSortUi).defaultSort,
                ComposeDefaults.structuralEquality,
            )
            else -> return (target as OfferDetailsFragment).arguments?.let {
                BundleCompat.getParcelable(it, "PARAM_SCREEN_DIRECTION", OfferDetailsListUiState::class.java) as OfferDetailsListUiState?
            } ?: throw IllegalStateException("This intent must contain navigation param.")
        }
    }
}
