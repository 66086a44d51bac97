/*
 * Renders a vertical status tracker in a RecyclerView, one row per StatusTrackerLineUiItem. A
 * submitted list is diffed with DIFF_CALLBACK, and each row is inflated into a
 * StatusTrackerViewHolder. onBindViewHolder then turns the item's ProgressState into which
 * connector bars show, how far they are filled, which dot drawable is used and whether the text is
 * bold, using the holder's helpers. Holders are recycled, so each bind first resets the bars and
 * the dot before the state branch sets them again.
 */
package app.statustracker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.ViewStatusTrackerLineBinding
import app.statustracker2.ProgressState.*
import app.statustracker2.StatusTrackerLineUiItem
import app.capture.ComposeHelpers
import app.util.ext.context

internal class StatusTrackerAdapter(
    diffCallback: DiffUtil.ItemCallback<StatusTrackerLineUiItem>,
) : ListAdapter<StatusTrackerLineUiItem, StatusTrackerViewHolder>(diffCallback) {
    companion object {
        /**
         * Rows are matched by position alone, so an item whose other fields change at the same
         * position is redrawn in place rather than moved; contents are compared with the item's
         * equals.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<StatusTrackerLineUiItem>() {
            override fun areItemsTheSame(oldItem: StatusTrackerLineUiItem, newItem: StatusTrackerLineUiItem) =
                oldItem.position == newItem.position

            override fun areContentsTheSame(oldItem: StatusTrackerLineUiItem, newItem: StatusTrackerLineUiItem) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusTrackerViewHolder {
        // Inflated without attaching to the parent, since RecyclerView adds the row view itself.
        val itemBinding = ViewStatusTrackerLineBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return StatusTrackerViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: StatusTrackerViewHolder, position: Int) {
        val line = getItem(position)
        with(holder.binding) {
            // Both connector bars are tinted with the same colour id taken from the item.
            progressBarTop.progressTintList =
                ContextCompat.getColorStateList(context, line.colorAttribute)
            val progressTintList = ContextCompat.getColorStateList(context, line.colorAttribute)
            progressBarBottom.progressTintList = progressTintList
            // Reset to the empty, not-completed look first, because a recycled holder keeps the
            // previous row's fills and dot; the branches below only fill what their state needs.
            progressBarTop.progress = 0
            progressBarBottom.progress = 0
            with(holder) {
                showNotCompletedDot()
                title.text = line.title
                // This visibility is overwritten by the hint check below, so in the end the
                // tooltip shows only when hint is non-null.
                tooltip.isVisible = line.subtitle != null
                subtitle.text = line.subtitle
                // The listener is set on every bind and replaces the one from the row this holder
                // showed before; a null onSubtitleClick makes the tap do nothing.
                subtitle.setOnClickListener { line.onSubtitleClick?.invoke() }
                ComposeHelpers.setTextOrHide(supplementaryText, line.supplementaryText)
                ComposeHelpers.setTextOrHide(supplementaryTextDetail, line.supplementaryTextDetail)
                if (line.hint != null) {
                    tooltip.visibility = View.VISIBLE
                    tooltip.setOnClickListener { tooltip.context }
                } else {
                    tooltip.visibility = View.GONE
                }
                // FIRST states show only the bottom bar, LAST states only the top bar, and MIDDLE
                // states both. A bar is either empty (0) or full (100): MIDDLE_CURRENT fills both
                // bars, while LAST_NOT_COMPLETED leaves its top bar at 0. Every branch also sets
                // the text style, replacing the previous row's.
                when (line.state) {
                    FIRST_CURRENT -> {
                        applyCurrentTextStyle()
                        progressBarTop.visibility = View.GONE
                        progressBarBottom.visibility = View.VISIBLE

                        showCurrentDot(line.colorAttribute)
                        progressBarBottom.progress = 100
                    }

                    FIRST_COMPLETED -> {
                        applyDefaultTextStyle()
                        progressBarTop.visibility = View.GONE
                        progressBarBottom.visibility = View.VISIBLE

                        showCompletedDot(line.colorAttribute)
                        progressBarBottom.progress = 100
                    }

                    MIDDLE_NOT_COMPLETED -> {
                        applyDefaultTextStyle()
                        showProgressBars()

                        showNotCompletedDot()
                        progressBarTop.progress = 0
                        progressBarBottom.progress = 0
                    }

                    MIDDLE_CURRENT -> {
                        showProgressBars()
                        progressBarTop.progress = 100
                        progressBarBottom.progress = 100

                        applyCurrentTextStyle()
                        showCurrentDot(line.colorAttribute)
                    }

                    MIDDLE_COMPLETED -> {
                        applyDefaultTextStyle()
                        showProgressBars()

                        progressBarTop.progress = 100
                        showCompletedDot(line.colorAttribute)
                        progressBarBottom.progress = 100
                    }

                    LAST_NOT_COMPLETED -> {
                        applyDefaultTextStyle()
                        progressBarTop.visibility = View.VISIBLE
                        progressBarBottom.visibility = View.GONE

                        showNotCompletedDot()
                        progressBarTop.progress = 0
                    }

                    // The last current row has a full incoming top bar and no bottom bar below it.
                    LAST_CURRENT -> {
                        progressBarTop.visibility = View.VISIBLE
                        progressBarBottom.visibility = View.GONE

                        progressBarTop.progress = 100
                        applyCurrentTextStyle()
                        showCurrentDot(line.colorAttribute)
                    }
                }
            }
        }
    }
}
