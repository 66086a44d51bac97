/*
 * Turns comparison data from two products into UI rows, using per-category tables that pair string
 * resource keys with extractor lambdas. buildComparisonRows walks one score table and one misc
 * table. For each mapping it applies the extractor to the first and the last product, resolves the
 * keys through the view model's resourcesManager, and drops any row where either side is null.
 * Each surviving score mapping becomes its own ScoresState, in table order. All misc rows are
 * grouped into one trailing MiscellaneousState. Nothing checks that the score table and misc table
 * passed in belong to the same category.
 */
package app.comparison

import app.promo2.SearchProductModel
import app.resources10.StringResourceIds
import app.shop.search.SearchViewModel
import app.ui.rating.ComparisonMiscItemUIState
import app.ui.rating.ComparisonScoreItemUIState
import comparison.state.MiscellaneousState
import comparison.state.ScoresState

/**
 * Being a Kotlin object, every table below is built once, on first access, and shared by every
 * caller.
 */
object ComparisonMappings {

    /**
     * Four score rows for the macbook category. The list order is the order of the ScoresState
     * rows produced.
     */
    val macbookScoreMappings = listOf(
        ScoreMapping(
            sectionTitleKey = StringResourceIds.comparison_tool_life_expectancy_score,
            computationExplanationKey = StringResourceIds.comparison_tool_modal_life_expectancy_macbook_computation,
            importanceExplanationKey = StringResourceIds.comparison_tool_modal_life_expectancy_macbook_importance,
            scoreExtractor = { it.lifeExpectancyScore },
        ),
        ScoreMapping(
            sectionTitleKey = StringResourceIds.comparison_tool_performance_score,
            computationExplanationKey = StringResourceIds.comparison_tool_modal_performances_macbook_computation,
            importanceExplanationKey = StringResourceIds.comparison_tool_modal_performances_macbook_importance,
            scoreExtractor = { it.performanceScore },
        ),
        ScoreMapping(
            sectionTitleKey = StringResourceIds.comparison_tool_screen_quality_score,
            computationExplanationKey = StringResourceIds.comparison_tool_modal_screen_performances_macbook_computation,
            importanceExplanationKey = StringResourceIds.comparison_tool_modal_screen_performances_macbook_importance,
            scoreExtractor = { it.displayScore },
        ),
        ScoreMapping(
            sectionTitleKey = StringResourceIds.comparison_tool_multimedia_score,
            computationExplanationKey = StringResourceIds.comparison_tool_modal_multimedia_macbook_computation,
            importanceExplanationKey = StringResourceIds.comparison_tool_modal_multimedia_macbook_importance,
            scoreExtractor = { it.multimediaScore },
        ),
    )

    /**
     * The touch bar and HDMI output labels are compared as strings, taken straight from the
     * features.
     */
    val macbookMiscMappings = listOf(
        MiscMapping(
            headerKey = StringResourceIds.comparison_tool_miscellaneous_touch_bar,
            labelExtractor = { it.hasTouchBar },
        ),
        MiscMapping(
            headerKey = StringResourceIds.comparison_tool_miscellaneous_hdmi_output,
            labelExtractor = { it.hdmiOutput },
        ),
    )

    /**
     * Shares the life expectancy, performance and screen quality title keys with the other tables
     * and adds camera. Only the modal explanation keys are smartphone variants.
     */
    val smartphoneScoreMappings = listOf(
        ScoreMapping(
            sectionTitleKey = StringResourceIds.comparison_tool_life_expectancy_score,
            computationExplanationKey = StringResourceIds.comparison_tool_modal_life_expectancy_smartphone_computation,
            importanceExplanationKey = StringResourceIds.comparison_tool_modal_life_expectancy_smartphone_importance,
            scoreExtractor = { it.lifeExpectancyScore },
        ),
        ScoreMapping(
            sectionTitleKey = StringResourceIds.comparison_tool_performance_score,
            computationExplanationKey = StringResourceIds.comparison_tool_modal_performances_smartphone_computation,
            importanceExplanationKey = StringResourceIds.comparison_tool_modal_performances_smartphone_importance,
            scoreExtractor = { it.performanceScore },
        ),
        ScoreMapping(
            sectionTitleKey = StringResourceIds.comparison_tool_camera_score,
            computationExplanationKey = StringResourceIds.comparison_tool_modal_camera_smartphone_computation,
            importanceExplanationKey = StringResourceIds.comparison_tool_modal_camera_smartphone_importance,
            scoreExtractor = { it.cameraScore },
        ),
        ScoreMapping(
            sectionTitleKey = StringResourceIds.comparison_tool_screen_quality_score,
            computationExplanationKey = StringResourceIds.comparison_tool_modal_screen_performances_smartphone_computation,
            importanceExplanationKey = StringResourceIds.comparison_tool_modal_screen_performances_smartphone_importance,
            scoreExtractor = { it.displayScore },
        ),
    )

    /**
     * This is the only misc row for smartphones. If either product's charger is null, no
     * MiscellaneousState is appended at all.
     */
    val smartphoneMiscMappings = listOf(
        MiscMapping(
            headerKey = StringResourceIds.comparison_tool_miscellaneous_connector,
            labelExtractor = { it.charger },
        ),
    )

    /**
     * Uses sound quality where the other tables use multimedia or camera, with ipad modal keys
     * throughout.
     */
    val ipadScoreMappings = listOf(
        ScoreMapping(
            sectionTitleKey = StringResourceIds.comparison_tool_life_expectancy_score,
            computationExplanationKey = StringResourceIds.comparison_tool_modal_life_expectancy_ipad_computation,
            importanceExplanationKey = StringResourceIds.comparison_tool_modal_life_expectancy_ipad_importance,
            scoreExtractor = { it.lifeExpectancyScore },
        ),
        ScoreMapping(
            sectionTitleKey = StringResourceIds.comparison_tool_performance_score,
            computationExplanationKey = StringResourceIds.comparison_tool_modal_performances_ipad_computation,
            importanceExplanationKey = StringResourceIds.comparison_tool_modal_performances_ipad_importance,
            scoreExtractor = { it.performanceScore },
        ),
        ScoreMapping(
            sectionTitleKey = StringResourceIds.comparison_tool_screen_quality_score,
            computationExplanationKey = StringResourceIds.comparison_tool_modal_screen_performances_ipad_computation,
            importanceExplanationKey = StringResourceIds.comparison_tool_modal_screen_performances_ipad_importance,
            scoreExtractor = { it.displayScore },
        ),
        ScoreMapping(
            sectionTitleKey = StringResourceIds.comparison_tool_sound_quality_score,
            computationExplanationKey = StringResourceIds.comparison_tool_modal_sound_quality_ipad_computation,
            importanceExplanationKey = StringResourceIds.comparison_tool_modal_sound_quality_ipad_importance,
            scoreExtractor = { it.soundQualityScore },
        ),
    )

    /**
     * The connector row reads the same charger field as the smartphone table but uses its own ipad
     * header key.
     */
    val ipadMiscMappings = listOf(
        MiscMapping(
            headerKey = StringResourceIds.comparison_tool_miscellaneous_face_id,
            labelExtractor = { it.hasFaceId },
        ),
        MiscMapping(
            headerKey = StringResourceIds.comparison_tool_miscellaneous_touch_id,
            labelExtractor = { it.hasTouchId },
        ),
        MiscMapping(
            headerKey = StringResourceIds.comparison_tool_miscellaneous_ipad_connector,
            labelExtractor = { it.charger },
        ),
    )

    /**
     * Products must be non-empty, because first() throws NoSuchElementException on an empty list.
     * With one product, first and last are the same element, so both sides of every row are equal.
     * Elements between first and last are ignored.
     */
    fun buildComparisonRows(
        viewModel: SearchViewModel,
        products: List<SearchProductModel>,
        scoreMappings: List<ScoreMapping>,
        miscMappings: List<MiscMapping>,
    ): List<Any> {
        // mapNotNull keeps mapping order and skips mappings with a missing value, so the result
        // holds between zero and scoreMappings.size rows.
        val scoreItems = scoreMappings.mapNotNull { mapping ->
            val yourValue = mapping.scoreExtractor(products.first().comparisonScores)?.toFloat()
            // The last product supplies the averageItem side of each row.
            val averageValue = mapping.scoreExtractor(products.last().comparisonScores)?.toFloat()

            if (yourValue != null && averageValue != null) {
                // Both values are divided by 100, so 85.0 and 72.0 become 0.85 and 0.72. Each
                // score item is wrapped in its own ScoresState.
                ScoresState(
                    ComparisonScoreItemUIState(
                        yourItem = yourValue / 100f,
                        averageItem = averageValue / 100f,
                        sectionTitle = viewModel.resourcesManager.getString(mapping.sectionTitleKey),
                        modalComputationExplanation = viewModel.resourcesManager.getString(mapping.computationExplanationKey),
                        modalImportanceExplanation = viewModel.resourcesManager.getString(mapping.importanceExplanationKey),
                    ),
                )
            } else {
                // One missing side is enough to hide the row, because mapNotNull removes this
                // null.
                null
            }
        }

        // Uses the same pairing rule as the scores, but the labels are passed through unchanged,
        // with no scaling.
        val miscItems = miscMappings.mapNotNull { mapping ->
            val yourLabel = mapping.labelExtractor(products.first().comparisonFeatures)
            val averageLabel = mapping.labelExtractor(products.last().comparisonFeatures)

            // Misc items are not wrapped one by one. They are collected here and wrapped together
            // on the return line.
            if (yourLabel != null && averageLabel != null) {
                ComparisonMiscItemUIState(
                    header = viewModel.resourcesManager.getString(mapping.headerKey),
                    yourItem = yourLabel,
                    averageItem = averageLabel,
                )
            } else {
                // Removed by mapNotNull, like the score case.
                null
            }
        }

        // takeIf yields null for an empty list, and listOfNotNull then appends nothing. For
        // example, 3 score rows and 0 misc rows give 3 elements, while 3 and 2 give 4, the last
        // being a MiscellaneousState. The List<Any> result makes callers check each element's
        // type.
        return scoreItems + listOfNotNull(miscItems.takeIf { it.isNotEmpty() }?.let(::MiscellaneousState))
    }
}
