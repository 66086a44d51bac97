/*
 * Returns, per kind, an observer for the images viewer: kind 0 shows an image list in the pager,
 * and any other kind casts the value to Int and hands it to the recycler view's i0.
 */
package ui.imagesviewer

import androidx.core.view.isInvisible
import com.jalnerio.features.images.viewer.ui.ImagesViewerActivity

fun ImagesViewerActivity.viewerObserver(
    kind: Int,
): (Any?) -> Unit =
    {
        when (kind) {
            0 -> {
                val items = it as List<ImagesViewerListItem>

                pagerAdapterLazy.value.submitList(items)

                // Example: one item hides the indicator and two show it; isInvisible keeps its
                // layout space.
                binding.pagerIndicator.isInvisible = items.size <= 1
            }
            else -> {
                val position = it as Int

                binding.recyclerView.i0(position)
            }
        }
    }
