/*
 * Shows alert items in a RecyclerView. ListAdapter diffs each submitted list with DIFF_CALLBACK,
 * onCreateViewHolder inflates rows through AlertViewHolder.create, and onBindViewHolder maps one
 * AlertItemUiState onto the row's toggleRow widget. Each row shows the title and grade, an image
 * loaded from the item's URI, and a trash button whose loading spinner and click handler come from
 * the item.
 */
package app.alerts.ui

import alerts.AlertItemUiState
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.state3.ButtonUiState
import app.ui.state3.ProductUiState
import com.jalnerio.design.system.widget.listitem.ListItemUiState
import app.messages2.SummaryDiffCallback
import app.image.UriImageResource
import app.resources5.IconResources
import app.resources5.ResourceIds
import com.google.android.material.color.MaterialColors

class AlertAdapter :
    ListAdapter<AlertItemUiState, AlertViewHolder>(
        DIFF_CALLBACK,
    ) {

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.toggleRow
            .apply {
                // The background is set again on every bind so a recycled row keeps no earlier
                // colour; if the attribute doesn't resolve, MaterialColors returns the 0 passed
                // here.
                setBackgroundColor(
                    MaterialColors.getColor(
                        context,
                        ResourceIds.background_static_default_low, 0
                    ),
                )

                applyUiState(
                    ListItemUiState(
                        text = item.title,
                        description = item.grade,
                        onClick = item.onClicked,
                        startBlock = ProductUiState(
                            image = UriImageResource(item.image),
                        ),
                        endBlock = ButtonUiState(
                            icon = IconResources.trashIcon,
                            showLoading = item.isRightIconLoading,
                            onClick = item.onDeleteButtonClicked,
                        ),
                    ),
                )
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AlertViewHolder.create(parent)

    companion object {
        // The callback is cast to this item type, hence the suppressed warning; type erasure means
        // the cast isn't checked at run time.
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = SummaryDiffCallback(14) as DiffUtil.ItemCallback<AlertItemUiState>
    }
}
