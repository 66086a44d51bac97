/*
 * Binds a list of ImageItem values to full-size image pages. onCreateViewHolder inflates the page
 * layout, and the holder looks up its ImageView once. onBindViewHolder sets the item's caption as
 * that view's transition name and has Glide load the item's URL into it. DIFF_CALLBACK lets
 * ListAdapter match items by URL and rebind only those whose fields differ.
 */
package app.images.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.LayoutIds
import app.resources.ids.ViewIds
import com.bumptech.glide.Glide
import com.jalnerio.features.images.viewer.model.ImageItem

/**
 * The images viewer's pages: one full image each, every page carrying its caption as the
 * shared-element transition name.
 */
class ImagesAdapter(diffCallback: DiffUtil.ItemCallback<ImageItem>) :
    ListAdapter<ImageItem, ImagesAdapter.ImageViewHolder>(diffCallback) {

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = ViewCompat.requireViewById(itemView, ViewIds.imgPreview)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_image_viewer, parent, false))
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = getItem(position)
        ViewCompat.setTransitionName(holder.image, item.caption)
        Glide.with(holder.image).load(item.imageUrl).into(holder.image)
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ImageItem> = object : DiffUtil.ItemCallback<ImageItem>() {
            // Identity is the URL, so an old and a new item with the same URL count as one item
            // that moved or changed, not as a removal plus an insertion.
            override fun areItemsTheSame(oldItem: ImageItem, newItem: ImageItem) = oldItem.imageUrl == newItem.imageUrl
            override fun areContentsTheSame(oldItem: ImageItem, newItem: ImageItem) = oldItem == newItem
        }
    }
}
