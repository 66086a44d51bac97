/*
 * Renders a list of status steps by turning a StatusTrackerUiItem into StatusTrackerLineUiItems,
 * which setData submits to a StatusTrackerAdapter built with a diff callback. Each line's
 * ProgressState depends on its position and on the first line flagged current. The first and last
 * lines have their own states, and middle lines are current, completed or not completed. Every
 * line carries the item's style colour attribute, its own texts and its own subtitle click
 * handler.
 */
package com.jalnerio.design.system.widget.statustracker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ViewStatusTrackerBinding
import app.badge.StatusTrackerUiItem
import app.statustracker2.ProgressState
import app.statustracker2.StatusTrackerLineUiItem
import app.statustracker.StatusTrackerAdapter

class StatusTracker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The adapter is created on first access, which happens in init. That same instance then
     * receives every later submitList.
     */
    private val adapterLazy = lazy { StatusTrackerAdapter(StatusTrackerAdapter.DIFF_CALLBACK) }
    private val adapter
        get() = adapterLazy.value

    init {
        val binding = ViewStatusTrackerBinding.inflate(LayoutInflater.from(context), this)
        binding.statusRv.adapter = adapter
    }

    fun setData(item: StatusTrackerUiItem) {
        val lines = item.lines
        // This is -1 when no line is current, and then no middle line counts as completed. With
        // two current lines, only the first one sets this index.
        val currentStepIndex = lines.indexOfFirst { it.isCurrent }

        val updatedLines = lines.mapIndexed { index, line ->
            when {
                // A single-line list takes this branch rather than the last-line one. The first
                // line is FIRST_COMPLETED whenever it isn't current, even when no line is current.
                index == INITIAL_INDEX -> {
                    StatusTrackerLineUiItem(
                        position = index,
                        state = if (line.isCurrent) ProgressState.FIRST_CURRENT else ProgressState.FIRST_COMPLETED,
                        title = line.title,
                        colorAttribute = item.style.colorAttribute,
                        onSubtitleClick = line.onSubtitleClick,
                        hint = line.hint,
                        subtitle = line.subtitle,
                        supplementaryText = line.supplementaryText,
                        supplementaryTextDetail = line.supplementaryTextDetail,
                    )
                }

                // The last line is never shown as completed: it is LAST_CURRENT or
                // LAST_NOT_COMPLETED.
                index == lines.lastIndex -> {
                    StatusTrackerLineUiItem(
                        position = index,
                        state = if (line.isCurrent) ProgressState.LAST_CURRENT else ProgressState.LAST_NOT_COMPLETED,
                        title = line.title,
                        colorAttribute = item.style.colorAttribute,
                        onSubtitleClick = line.onSubtitleClick,
                        hint = line.hint,
                        subtitle = line.subtitle,
                        supplementaryText = line.supplementaryText,
                        supplementaryTextDetail = line.supplementaryTextDetail,
                    )
                }

                else -> {
                    val state = when {
                        line.isCurrent -> ProgressState.MIDDLE_CURRENT
                        index < currentStepIndex -> ProgressState.MIDDLE_COMPLETED
                        else -> ProgressState.MIDDLE_NOT_COMPLETED
                    }

                    StatusTrackerLineUiItem(
                        position = index,
                        state = state,
                        title = line.title,
                        colorAttribute = item.style.colorAttribute,
                        onSubtitleClick = line.onSubtitleClick,
                        hint = line.hint,
                        subtitle = line.subtitle,
                        supplementaryText = line.supplementaryText,
                        supplementaryTextDetail = line.supplementaryTextDetail,
                    )
                }
            }
        }

        adapter.submitList(updatedLines)
    }

    companion object {

        const val INITIAL_INDEX = 0
    }
}
