/*
 * Wraps a TrackerBinding and uses its view as the RecyclerView item view.
 */
package app.picture

import androidx.recyclerview.widget.RecyclerView
import ui.binding.TrackerBinding

internal class PictureViewHolder(val binding: TrackerBinding) :
    RecyclerView.ViewHolder(binding.view) {

  companion object {
    const val viewType = 0
  }

}
