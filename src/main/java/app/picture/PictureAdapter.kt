/*
 * Shows product pictures in a RecyclerView, with one inflated ImageView for each
 * ProductPictureUiState. Diffing uses the shared DIFF_CALLBACK. Each bind gives the view and its
 * picture URL to O1_2.C, then copies click behaviour, transition name and label from the state
 * onto the view.
 */
package app.picture

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.providers.AppInitializer
import app.image.UrlImageResource
import app.messages2.SummaryDiffCallback
import app.productpage.res.LayoutIds
import app.product.ui3.ProductPictureUiState
import app.ui.click.ClickDispatcher
import com.google.android.gms.internal.measurement.O1_2
import ui.binding.TrackerBinding

internal class PictureAdapter :
    ListAdapter<ProductPictureUiState, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

  companion object {
    val DIFF_CALLBACK = SummaryDiffCallback(1) as DiffUtil.ItemCallback<ProductPictureUiState>
  }

  /**
   * attachToRoot is false because RecyclerView attaches item views itself. The cast requires the
   * layout root to be an ImageView.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
      PictureViewHolder(
          TrackerBinding(
              LayoutInflater.from(parent.context)
                  .inflate(
                      LayoutIds.item_product_picture,
                      parent,
                      false
                  ) as ImageView,
              5,
          ),
      )

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val view = holder as PictureViewHolder
    with(getItem(position)) {
      (view.binding.view as ImageView).run {
        O1_2.C(this, UrlImageResource(pictureUrl), AppInitializer(8))
        // The view is clickable only when the state has an onClick. The click listener is set in
        // every case.
        isClickable = onClick != null
        setOnClickListener(ClickDispatcher(29, this@with))
        // Copied from the state so this view carries the transitionName the state holds.
        this.transitionName = this@with.transitionName
        contentDescription = label
      }
    }
  }
}
