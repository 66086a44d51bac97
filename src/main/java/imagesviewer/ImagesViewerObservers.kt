package imagesviewer

import androidx.core.view.isInvisible
import com.jalnerio.features.images.viewer.ui.ImagesViewerActivity
import com.jalnerio.features.images.viewer.model.ImageItem

/**
 * The images viewer's observers, by [kind]: 0 shows the images, 1 moves to the current position.
 */
class ImagesViewerObservers(
    private val activity: ImagesViewerActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val items = value as List<ImageItem>
                activity.pagerAdapter.submitList(items)
                // Hidden for zero or one image, keeping its layout space, as the first commit's
                // viewerObserver kind 0 (ui/imagesviewer/ImagesViewerListObserver.kt) does.
                activity.binding.pagerIndicator.isInvisible = items.size <= 1
            }
            else -> activity.binding.viewPager.scrollToPosition(value as Int)
        }
    }
}
