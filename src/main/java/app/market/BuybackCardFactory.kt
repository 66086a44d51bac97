/*
 * Builds display content for order coverages and buyback cards from localized Android string
 * resources. The only state is the injected Resources. buildCoverageItems turns each coverage
 * group into sections, one for each coverage that has at least one known field. Each known field
 * becomes a row titled by a localized label. The group's label appears only on the first section
 * built for that group. The two other methods return the buyback call-to-action title and a card
 * for the no-match case.
 */
package app.market

import android.content.res.Resources
import app.care.orders.RegularText
import app.care.orders.Section
import app.care.orders.SectionHeader
import app.care.orders.SectionItem
import app.care.orders.Tag
import kotlinx.collections.immutable.toImmutableList
import dates.DateFormatter
import app.order.Coverage
import app.order.Coverages
import app.resources10.StringResourceIds
import app.resources5.IconResources
import app.ui.state.MainCardUi
import app.ui.theme4.Tone

internal class BuybackCardFactory(private val resources: Resources) {

    /**
     * Walks groups and their coverages in list order. Rows always come in this order: status,
     * kind, duration, price, start date, end date, terms. A null field adds no row, and an empty
     * input list gives an empty result. For example, take a group whose coverages are A, with all
     * fields null, and B, with only a price. This gives one section for B, with the group label as
     * header title, B's label as subtitle and a single price row.
     */
    fun buildCoverageItems(
        coveragesList: List<Coverages>,
        onDownloadTermsAndCondition: (String) -> Unit
    ): List<Section> =
        ArrayList<Section?>().also { list ->
            for (coverages in coveragesList) {
                // Set up again for each group, so every group's label is shown once, on its first
                // non-empty section.
                var labelShown = false
                // Yields null for coverages with no rows. Those nulls go into the list and are
                // removed by the final filterNotNull. The lambda runs in list order, so the flag
                // update always marks the first non-empty coverage.
                val sections = coverages.items.mapIndexed { i: Int, coverage: Coverage ->
                    val items = buildList {
                        // Status is the only field shown as a tag with warning tone; the others
                        // are plain text.
                        coverage.status?.let { status ->
                            add(
                                SectionItem(
                                    title = resources.getString(
                                        StringResourceIds.my_orders_detail_coverage_protection_status_label
                                    ),
                                    description = Tag(text = status, type = Tone.WARNING)
                                )
                            )
                        }

                        coverage.kind?.let { kind ->
                            add(
                                SectionItem(
                                    title = resources.getString(
                                        StringResourceIds.my_orders_detail_coverage_protection_label
                                    ),
                                    description = RegularText(text = kind)
                                )
                            )
                        }

                        coverage.duration?.let { duration ->
                            add(
                                SectionItem(
                                    title = resources.getString(
                                        StringResourceIds.my_orders_detail_coverage_duration_label
                                    ),
                                    description = RegularText(text = duration)
                                )
                            )
                        }

                        coverage.price?.let { price ->
                            add(
                                SectionItem(
                                    title = resources.getString(
                                        StringResourceIds.my_orders_detail_coverage_price_label
                                    ),
                                    description = RegularText(text = price)
                                )
                            )
                        }

                        // Start and end dates pass the same second argument to
                        // DateFormatter.formatDate, so both appear in one format.
                        coverage.startDate?.let { startDate ->
                            add(
                                SectionItem(
                                    title = resources.getString(
                                        StringResourceIds.my_orders_detail_coverage_start_date_label
                                    ),
                                    description = RegularText(
                                        text = DateFormatter.formatDate(startDate, 2)
                                    )
                                )
                            )
                        }

                        coverage.endDate?.let { endDate ->
                            add(
                                SectionItem(
                                    title = resources.getString(
                                        StringResourceIds.my_orders_detail_coverage_end_date_label
                                    ),
                                    description = RegularText(
                                        text = DateFormatter.formatDate(endDate, 2)
                                    )
                                )
                            )
                        }

                        // This row has no description text. It shows a download icon, and a tap
                        // passes this coverage's URL to the caller's callback.
                        coverage.termsAndConditionsUrl?.let { url ->
                            add(
                                SectionItem(
                                    title = resources.getString(
                                        StringResourceIds.my_orders_detail_coverage_terms_and_conditions_label
                                    ),
                                    drawableEnd = IconResources.downloadIcon,
                                    onClick = { onDownloadTermsAndCondition(url) }
                                )
                            )
                        }
                    }

                    // Null when no field produced a row, which makes the next step return null
                    // instead of a section with no items.
                    val content = items.takeUnless { it.isEmpty() }?.let { it.toImmutableList() }

                    content?.let { safe ->
                        Section(
                            header = SectionHeader(
                                // Only the first shown coverage of a group carries the group label.
                                title = if (!labelShown) {
                                    // Empty coverages build no section, so the label goes to the
                                    // first coverage of the group that has items.
                                    labelShown = true
                                    coverages.label
                                } else {
                                    null
                                },
                                subtitle = coverage.label
                            ),
                            items = safe
                        )
                    }
                }

                // Adds nulls as well as sections; they stay until the filterNotNull at the end of
                // the method.
                list.addAll(sections)
            }
        }.filterNotNull()

    /**
     * Looks up the string on every call; nothing is cached.
     */
    fun getBuybackCtaTitle(): String {
        return resources.getString(
            StringResourceIds.diagnostic_results_card_buyback_cta_title
        )
    }

    /**
     * Sets only the title and description; both come from string resources.
     */
    fun buildNoMatchCard(): MainCardUi {
        return MainCardUi(
            title = resources.getString(
                StringResourceIds.diagnostic_results_card_buyback_no_match_title
            ),
            description = resources.getString(
                StringResourceIds.diagnostic_results_card_no_issues_buyback_disabled_description
            )
        )
    }
}
