/*
 * Builds Koin parameters or runs screen actions for one numeric kind, casting target to the
 * fragment, activity, page or view model that kind expects. Kinds 1, 5, 7, 10, 18, 19 and 21 read
 * a Parcelable from fragment arguments or an activity intent, wrap it with parametersOf, and throw
 * when it is missing. Kinds 11 and 12 perform an action and return Unit. A target of the wrong
 * class fails with ClassCastException, and the listed unused kinds throw IllegalArgumentException.
 */
package ui.fragments.actions

import android.os.Parcelable
import com.jalnerio.features.ecommerce.filter.edit.multi.ui.FilterEditMultiFragment
import com.jalnerio.features.ecommerce.product.gradedescription.ui.GradeDescriptionActivity
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsDetailsDialogFragment
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsFiltersDialogFragment
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsSortDialogFragment
import com.jalnerio.features.funnel.questions.pages.noOffer.ui.NoOfferFragment
import com.jalnerio.features.funnel.questions.pages.offer.OfferFragment
import com.jalnerio.features.funnel.questions.pages.offerDetails.ui.OfferDetailsFragment
import androidx.core.os.BundleCompat
import androidx.core.content.IntentCompat
import app.buyback.params.FlowParams
import org.koin.core.parameter.parametersOf
import app.funnel.destinations.NoOfferState
import app.funnel.destinations.OfferState
import fragmentextensions.funnelNavigator
import fragmentextensions.requireFunnelHost
import funnelnavigation.BuybackQuestionsFunnelProxy
import app.recommendations.GradeDescriptionParameters as GradeDescriptionParams
import offer.details.model.OfferDetailsListUiState
import model.OnBoardingPage
import app.review.params.ProductIdParams
import app.review.params.ProductSelectionParams
import app.review.params.SelectionParams
import app.buyback.offer.OfferViewModel
import app.funnel.destinations.OfferExplanationDestination
import app.resources10.StringResourceIds
import app.resources5.ResourceIds
import app.serialization.LiveDataUtils.setEventValue as setEvent
import illustrations.ImageResources
import offer.explanation.model.BuybackPriceInfo

// Runs the action selected by [type] on [target], whose concrete type depends on [type].
class FragmentActions(
    private val type: Int,
    private val target: Any,
) : () -> Any? {
    override operator fun invoke(): Any? {
        when (type) {
            // The no-offer screen receives proxy, navigator and direction in that order. The
            // funnel host's proxy must be a BuybackQuestionsFunnelProxy, or the cast throws.
            1 -> {
                val fragment = target as NoOfferFragment
                val proxy = fragment.requireFunnelHost().funnelProxy() as BuybackQuestionsFunnelProxy
                val navigator = fragment.funnelNavigator()
                // Null arguments and a missing entry both reach the same IllegalStateException
                // through the elvis operator.
                val direction = fragment.arguments?.let {
                    BundleCompat.getParcelable(it, "PARAM_SCREEN_DIRECTION", NoOfferState::class.java) as Parcelable?
                } ?: throw IllegalStateException("This intent must contain navigation param.")
                return parametersOf(proxy, navigator, direction)
            }
            5 -> {
                val fragment = target as OfferFragment
                val direction = fragment.arguments?.let {
                    BundleCompat.getParcelable(it, "PARAM_SCREEN_DIRECTION", OfferState::class.java) as Parcelable?
                } ?: throw IllegalStateException("This intent must contain navigation param.")
                // The offer page's view model takes the funnel's flow type (its activity's FlowParams) after its offer state.
                val flow = IntentCompat.getParcelableExtra(fragment.requireActivity().intent, "PARAM_SCREEN_DIRECTION", FlowParams::class.java)
                    ?: throw IllegalStateException("This intent must contain navigation param.")
                // Only flowType from the activity's FlowParams is passed, after the offer state.
                // Both lookups use the key "PARAM_SCREEN_DIRECTION", one in the fragment arguments
                // and one in the activity intent.
                return parametersOf(direction, flow.flowType)
            }
            // Both the selected filters and a non-null "PARAMS" argument are required; a missing
            // "PARAMS" fails with IllegalArgumentException.
            // The selected filters are the activity's filter view model's (as DirectionProvider 28
            // reads them); the fragment's own viewModel is the one these parameters build.
            7 -> return parametersOf(
                (target as FilterEditMultiFragment).filtersViewModel.getSelectedFilters(),
                requireNotNull(
                    BundleCompat.getParcelable(
                        (target as FilterEditMultiFragment).requireArguments(),
                        "PARAMS",
                        Parcelable::class.java,
                    ) as Parcelable?
                ) { "arguments doesn't contain PARAMS" },
            )
            10 -> {
                // error() throws IllegalStateException when the intent has no extras at all.
                // requireNotNull throws IllegalArgumentException when ARG_PARAMETERS is absent.
                val intent = (target as GradeDescriptionActivity).intent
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
            // Kinds 18, 19 and 21 follow one pattern for the reviews dialogs. They differ only in
            // the fragment cast and the parcelable class expected under "PARAM_SCREEN_DIRECTION".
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
            21 -> return parametersOf(
                (target as ReviewsSortDialogFragment).arguments?.let {
                    BundleCompat.getParcelable(it, "PARAM_SCREEN_DIRECTION", SelectionParams::class.java) as Parcelable?
                } ?: throw IllegalStateException("This intent must contain navigation param."),
            )
            // Delegates to the onboarding page's own action and returns Unit so that this branch
            // also yields a value.
            12 -> {
                (target as OnBoardingPage).action()
                return Unit
            }
            // OfferViewModel's offer-explanation action (OfferUIState.offerExplanationAction).
            11 -> {
                val viewModel = target as OfferViewModel
                // Posts an event on the view model's events that opens the offer explanation. Its
                // price info takes its title and content from the view model's string resources,
                // uses a success background and an illustration, and leaves the second field null.
                setEvent(
                    viewModel,
                    viewModel.events,
                    OfferExplanationDestination(
                        BuybackPriceInfo(
                            viewModel.res.getString(StringResourceIds.buyback_offer_how_price_are_calculated_title),
                            null,
                            ResourceIds.background_static_success_low,
                            ImageResources.pic_twisted_arms,
                            viewModel.res.getString(StringResourceIds.buyback_offer_how_price_are_calculated_content),
                        )
                    ),
                )
                return Unit
            }
            // These kinds throw explicitly. Any other number without a branch, such as 0 or 23,
            // falls to the else branch, so target must then be an OfferDetailsFragment.
            2, 3, 4, 6, 8, 9, 13, 14, 15, 16, 17, 20, 22 -> throw IllegalArgumentException("Unknown kind $type")
            else -> return (target as OfferDetailsFragment).arguments?.let {
                // Unlike the other kinds, this branch returns the OfferDetailsListUiState itself
                // rather than a parametersOf holder.
                BundleCompat.getParcelable(it, "PARAM_SCREEN_DIRECTION", OfferDetailsListUiState::class.java) as OfferDetailsListUiState?
            } ?: throw IllegalStateException("This intent must contain navigation param.")
        }
    }
}
