/*
 * Refreshes the trade-in cart's result card. It clears the button state, shows a loader with a
 * network-loading message, fetches the screen state from the use case, hides the loader and maps
 * the state to a MainCardUi stored in buttonState. The mapping covers loaded, ready,
 * root-detection and idle states, choosing texts and whether a buyback, order-details, uncompleted
 * or retry action is attached, often depending on buyBackEnabled. Any other state leaves
 * buttonState null. Last, it sends a screen analytics event built from the diagnostic end state
 * and result, adding brand, model and storage when the session has an ordered product.
 */
package app.tradein.cart

import android.view.Gravity
import app.analytics.sendScreenEvent
import app.analytics8.AnalyticsProperty
import app.buyback.GoToOrderDetails
import app.buyback.Idle
import app.buyback.IssuesNoWarrantyDated
import app.buyback.LoadedDefault
import app.buyback.LoadedState
import app.buyback.LoadedWithWarnings
import app.buyback.Loading
import app.buyback.NoWarrantyDated
import app.buyback.ReadyDefault
import app.buyback.ReadyEmpty
import app.buyback.ReadyState
import app.buyback.RootDetectionState
import app.buyback.RootUnknown
import app.buyback.Rooted
import app.diagnostics.events.ScreenScenarioParams
import app.format.DateFormatter
import app.params.AnalyticsParameter
import app.resources10.StringResourceIds
import app.ui.state.LoaderUiState
import app.ui.state.MainCardUi
import app.util9.ErrorView

class UpdateResultsCardLambda(private val viewModel: TradeInCartViewModel) {

    suspend operator fun invoke() {
        // Clearing the card first means observers hold no stale card while the new state is being
        // fetched.
        viewModel.buttonState.value = null
        viewModel.loadingState.value = LoaderUiState(
            visible = true,
            message = viewModel.resources.getString(
                StringResourceIds.diagnostic_results_card_buyback_network_loading_description
            )
        )
        viewModel.screenState = viewModel.useCase.fetchState()
        // The loader is hidden as soon as the fetch returns, before the card is built; if
        // fetchState throws, this line is not reached and the loader stays visible.
        viewModel.loadingState.value = LoaderUiState(visible = false, message = "")

        // Copying the mutable property into a local val lets the nested when expressions
        // smart-cast it to each subtype and read fields such as buyBackEnabled and
        // warrantyLimitDate.
        val screenState = viewModel.screenState
        val formatter = viewModel.textFormatter
        // The outer when splits by state family and each inner when by concrete subtype; a state
        // outside the four handled families falls to else and yields null, so no card is set.
        viewModel.buttonState.value = when (screenState) {
            is LoadedState -> when (screenState) {
                is LoadedDefault -> {
                    // With buyback enabled the card carries the buyback CTA wired to
                    // onBuyBackClicked; otherwise the formatter's shared no-match card is used.
                    if (screenState.buyBackEnabled) {
                        MainCardUi(
                            title = formatter.resources.getString(StringResourceIds.diagnostic_results_card_buyback_no_match_title),
                            description = formatter.resources.getString(StringResourceIds.diagnostic_results_card_no_issues_buybackv2_description),
                            ctaTitle = formatter.getBuybackCtaTitle(),
                            onClick = viewModel::onBuyBackClicked
                        )
                    } else {
                        formatter.buildNoMatchCard()
                    }
                }
                is LoadedWithWarnings -> {
                    // Loaded-with-warnings cards never get a CTA; only the description changes
                    // with buyBackEnabled.
                    val description = if (screenState.buyBackEnabled) {
                        formatter.resources.getString(StringResourceIds.diagnostic_results_card_no_issues_no_buyback_warnings_description)
                    } else {
                        formatter.resources.getString(StringResourceIds.diagnostic_results_card_buyback_disabled_description)
                    }
                    MainCardUi(
                        title = formatter.resources.getString(StringResourceIds.diagnostic_results_card_buyback_no_match_title),
                        description = description
                    )
                }
                is NoWarrantyDated -> {
                    // The warranty limit date is formatted by DateFormatter.formatDate with the
                    // argument 1, as in every dated card here, and inserted into the description
                    // string.
                    if (screenState.buyBackEnabled) {
                        MainCardUi(
                            title = formatter.resources.getString(StringResourceIds.diagnostic_results_card_buyback_no_match_title),
                            description = formatter.resources.getString(
                                StringResourceIds.diagnostic_results_card_no_issues_no_warranty_buybackv2_with_date_description,
                                DateFormatter.formatDate(screenState.warrantyLimitDate, 1)
                            ),
                            ctaTitle = formatter.getBuybackCtaTitle(),
                            onClick = viewModel::onBuyBackClicked
                        )
                    } else {
                        // As in the LoadedDefault branch, disabled buyback falls back to the
                        // formatter's no-match card.
                        formatter.buildNoMatchCard()
                    }
                }
                is Loading -> MainCardUi(
                    title = formatter.resources.getString(StringResourceIds.diagnostic_results_card_no_issues_warranted_title),
                    description = formatter.resources.getString(StringResourceIds.diagnostic_results_card_no_issues_warranted_description)
                )
            }
            is ReadyState -> when (screenState) {
                is ReadyDefault -> {
                    // Ready cards with buyback disabled keep the no-match title but use the
                    // disabled description and drop the CTA, whereas the loaded branches reuse
                    // buildNoMatchCard.
                    if (screenState.buyBackEnabled) {
                        MainCardUi(
                            title = formatter.resources.getString(StringResourceIds.diagnostic_results_card_buyback_no_match_title),
                            description = formatter.resources.getString(StringResourceIds.diagnostic_results_card_issues_buybackv2_description),
                            ctaTitle = formatter.getBuybackCtaTitle(),
                            onClick = viewModel::onBuyBackClicked
                        )
                    } else {
                        MainCardUi(
                            title = formatter.resources.getString(StringResourceIds.diagnostic_results_card_buyback_no_match_title),
                            description = formatter.resources.getString(StringResourceIds.diagnostic_results_card_buyback_disabled_description)
                        )
                    }
                }
                is IssuesNoWarrantyDated -> {
                    // Both branches of this dated ready state show the formatted warranty limit
                    // date; only the enabled branch adds the buyback CTA.
                    if (screenState.buyBackEnabled) {
                        MainCardUi(
                            title = formatter.resources.getString(StringResourceIds.diagnostic_results_card_buyback_no_match_title),
                            description = formatter.resources.getString(
                                StringResourceIds.diagnostic_results_card_issues_backer_no_warranty_buybackv2_description,
                                DateFormatter.formatDate(screenState.warrantyLimitDate, 1)
                            ),
                            ctaTitle = formatter.getBuybackCtaTitle(),
                            onClick = viewModel::onBuyBackClicked
                        )
                    } else {
                        MainCardUi(
                            title = formatter.resources.getString(StringResourceIds.diagnostic_results_card_buyback_no_match_title),
                            description = formatter.resources.getString(
                                StringResourceIds.diagnostic_results_card_issues_backer_no_warranty_with_date_buyback_disabled_description,
                                DateFormatter.formatDate(screenState.warrantyLimitDate, 1)
                            )
                        )
                    }
                }
                is ReadyEmpty -> MainCardUi(
                    title = formatter.resources.getString(StringResourceIds.diagnostic_results_card_buyback_no_match_title),
                    description = formatter.resources.getString(StringResourceIds.diagnostic_results_card_no_issues_warranted_bad_grade_delay_description)
                )
                is GoToOrderDetails -> MainCardUi(
                    title = formatter.resources.getString(StringResourceIds.diagnostic_results_card_care_to_my_order_details_title),
                    description = formatter.resources.getString(StringResourceIds.diagnostic_results_card_care_to_my_order_details_description),
                    descriptionGravity = Gravity.START,
                    ctaTitle = formatter.resources.getString(StringResourceIds.diagnostic_results_card_care_to_my_order_details_cta),
                    onClick = viewModel::onGoToOrderDetailsClicked,
                    isCtaEnabled = true,
                    isLoaderVisible = false
                )
            }
            is RootDetectionState -> when (screenState) {
                // RootUnknown.unknown and RootUnknown.unavailable are matched by equality and
                // Rooted by type; unknown offers a CTA to onUncompletedClicked, while unavailable
                // has no CTA.
                RootUnknown.unknown -> MainCardUi(
                    title = formatter.resources.getString(StringResourceIds.diagnostic_results_card_uncompleted_title),
                    description = formatter.resources.getString(StringResourceIds.diagnostic_results_card_uncompleted_description),
                    ctaTitle = formatter.resources.getString(StringResourceIds.diagnostic_results_card_uncompleted_cta),
                    onClick = viewModel::onUncompletedClicked
                )
                RootUnknown.unavailable -> MainCardUi(
                    title = formatter.resources.getString(StringResourceIds.diagnostic_results_card_water_title),
                    description = formatter.resources.getString(StringResourceIds.diagnostic_results_card_water_description)
                )
                is Rooted -> MainCardUi(
                    title = formatter.resources.getString(StringResourceIds.diagnostic_results_card_root_title),
                    description = formatter.resources.getString(
                        if (screenState.buyBackEnabled) {
                            // For rooted devices only the description resource depends on
                            // buyBackEnabled; the title is the same either way.
                            StringResourceIds.diagnostic_results_card_root_description
                        } else {
                            StringResourceIds.diagnostic_results_card_root_buyback_disabled_description
                        }
                    )
                )
            }
            is Idle -> MainCardUi(
                title = formatter.resources.getString(StringResourceIds.diagnostic_results_card_buyback_network_error_title),
                description = formatter.resources.getString(StringResourceIds.diagnostic_results_card_buyback_network_error_description),
                ctaTitle = formatter.resources.getString(StringResourceIds.common_retry),
                onClick = viewModel::reloadState
            )
            else -> null
        }
        // The product is read through a nullable chain, so a session with no product order, or an
        // order with no product, leads to the event without parameters.
        val order = viewModel.diagnostic.session.productOrder?.product
        // The end-state and result labels come from ErrorView mappers that receive the whole view
        // model, called after screenState and buttonState have been updated.
        val endState = ErrorView.mapDiagEndState(viewModel)
        val resultState = ErrorView.mapResultState(viewModel)
        viewModel.sendScreenEvent(
            if (order != null) {
                // When a product is known, its brand, model name and storage, turned into text
                // with toString, are attached as analytics parameters.
                ScreenScenarioParams(
                    screenName = endState,
                    scenario = resultState,
                    params = arrayListOf(
                        AnalyticsParameter(AnalyticsProperty.CHOSEN_BRAND, order.brand),
                        AnalyticsParameter(AnalyticsProperty.CHOSEN_MODEL, order.modelName),
                        AnalyticsParameter(AnalyticsProperty.CHOSEN_STORAGE, order.storage.toString())
                    )
                )
            } else {
                // Without a product, the same screen name and scenario are sent with null
                // parameters.
                ScreenScenarioParams(endState, resultState, null)
            }
        )
    }
}
