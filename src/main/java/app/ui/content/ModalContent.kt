/*
 * Modal body for a comparison score item, with the content chosen by kind. Kind 0 shows the first
 * progress and kind 1 the second, both without the optional second argument. Any other value shows
 * a column of two neutral info blocks. One pairs a chart icon with the computation explanation,
 * and the other pairs a lightbulb icon with the importance explanation, each under a localized
 * headline.
 */
package app.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.alert.AlertSeverity
import app.alert.InfoBlockState
import app.serialization.LiveDataUtils
import app.providers2.ThemeDimens
import app.resources10.StringResourceIds
import app.resources5.IconResources
import app.support2.CompactInfoBlock
import app.ui.progress.ScoreProgress
import app.ui.rating.ComparisonScoreItemUIState

class ModalContent(
    private val state: ComparisonScoreItemUIState,
    private val kind: Int,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> ScoreProgress(state.firstProgress, null)
            1 -> ScoreProgress(state.secondProgress, null)
            else -> {
                // Computation and importance details stacked in a column
                val arrangement = Arrangement.spacedBy(ThemeDimens.itemSpacing)
                androidx.compose.foundation.layout.Column(
                    verticalArrangement = arrangement,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The computation block comes first and the importance block second, separated
                    // by ThemeDimens.itemSpacing and aligned to the start.
                    CompactInfoBlock(
                        state =
                            InfoBlockState(
                                supportedIcon = IconResources.chartIcon,
                                headline =
                                    LiveDataUtils.localizedString(
                                        StringResourceIds.comparison_tool_modal_details_title_computation,
                                    ),
                                caption = state.computationExplanation,
                                variant = AlertSeverity.NEUTRAL,
                            ),
                    )
                    // Same layout as the block above; only the icon, the headline resource and the
                    // caption differ.
                    CompactInfoBlock(
                        state =
                            InfoBlockState(
                                supportedIcon = IconResources.lightbulbIcon,
                                headline =
                                    LiveDataUtils.localizedString(
                                        StringResourceIds.comparison_tool_modal_details_title_importance,
                                    ),
                                caption = state.importanceExplanation,
                                variant = AlertSeverity.NEUTRAL,
                            ),
                    )
                }
            }
        }
    }
}
