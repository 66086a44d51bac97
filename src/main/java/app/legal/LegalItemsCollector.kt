/*
 * Builds the legal screen's rows. It asks the use cases which document types to show, turns each
 * type into a clickable row from its title and link resources, and emits the whole list once. The
 * view model's viewState collects this flow, so that one emission replaces the initial empty list.
 */
package app.legal

import forms.FormFields
import app.legal3.LegalDocumentType as LegalInfoType
import kotlinx.collections.immutable.toImmutableList
import app.resources10.StringResourceIds
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<FormFields>.collectLegalItems(
    viewModel: LegalViewModel,
) {
    // The order and repeats of this result carry straight into the rows. An empty result emits an
    // empty list, and a type that appears twice gives two identical rows.
    val items = viewModel.legalUseCases.continueState()
    // The mapped list is made immutable before the single emit, so the state holds a list that
    // cannot be changed afterwards.
    emit(
        (
            items.map { item ->
                when (item) {
                    // This when is the value of the map lambda, so it has to cover every document
                    // type. Adding a type needs a new branch with its title and link pair. For
                    // example, [COOKIES, WARRANTY] gives two rows, titled by legal_cookie_policy
                    // and then legal_back_market_warranty.
                    LegalInfoType.TERM_OF_USE ->
                        viewModel.buildLegalItem(
                            StringResourceIds.legal_terms_of_use_title,
                            StringResourceIds.legal_terms_of_use_url,
                        )

                    LegalInfoType.TERM_OF_SERVICE ->
                        viewModel.buildLegalItem(
                            StringResourceIds.legal_terms_of_service_title,
                            StringResourceIds.web_terms_of_service_url,
                        )

                    LegalInfoType.TERM_OF_SALE ->
                        viewModel.buildLegalItem(
                            StringResourceIds.about_sales_general_conditions_title,
                            StringResourceIds.web_sales_general_conditions_url,
                        )

                    LegalInfoType.TRADE_IN ->
                        viewModel.buildLegalItem(
                            StringResourceIds.about_buyback_general_conditions_title,
                            StringResourceIds.about_buyback_general_conditions_url,
                        )

                    LegalInfoType.DATA_PROTECTION ->
                        viewModel.buildLegalItem(
                            StringResourceIds.about_data_protection_title,
                            StringResourceIds.about_data_protection_url,
                        )

                    LegalInfoType.COOKIES ->
                        viewModel.buildLegalItem(
                            StringResourceIds.legal_cookie_policy,
                            StringResourceIds.legal_cookie_policy_url,
                        )

                    LegalInfoType.LEGAL_MENTIONS ->
                        viewModel.buildLegalItem(
                            StringResourceIds.about_legal_mentions_title,
                            StringResourceIds.web_legal_mentions_url,
                        )

                    LegalInfoType.OTHER_LEGAL_INFORMATION ->
                        viewModel.buildLegalItem(
                            StringResourceIds.legal_other_legal_info,
                            StringResourceIds.legal_other_legal_info_url,
                        )

                    LegalInfoType.WARRANTY ->
                        viewModel.buildLegalItem(
                            StringResourceIds.legal_back_market_warranty,
                            StringResourceIds.legal_back_market_warranty_url,
                        )
                }
            }
        ).toImmutableList(),
    )
}
