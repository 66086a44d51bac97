/*
 * Shows a list of FileUiState items in a RecyclerView using two row layouts, large and tiny,
 * picked per item by its isTiny flag. getItemViewType turns that flag into a FileViewType ordinal.
 * onCreateViewHolder inflates the matching layout and wraps its views in a MultiViewHolder held by
 * LargeFileViewHolder or TinyFileViewHolder. onBindViewHolder checks the type again, casts the
 * holder back and fills the row. Large rows get their display name, extension, icon and preview
 * from the file name, while tiny rows always show the image and the action icon.
 */
package app.filelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.config7.DiModuleInitializer
import app.image.AnyImageResource
import app.messages2.SummaryDiffCallback
import app.palette.IdResources
import app.palette.LayoutResources
import app.resources5.ResourceIds
import app.util.ext.findChildViewById
import com.jalnerio.design.system.widget.file.FileView
import com.jalnerio.design.system.widget.file.TinyFileView
import com.google.android.gms.internal.measurement.O1_2
import file.CarouselOrientation
import file.DocumentKind
import file.FileClickListener
import file.FileUiState
import file.ImageKind
import resources.assets.DrawableResources
import ui.binding.MultiViewHolder
import android.graphics.drawable.Drawable
import com.google.android.material.color.MaterialColors

/**
 * The orientation only changes the height of large rows. SummaryDiffCallback(3) is cast unchecked
 * to the item callback that ListAdapter uses to diff submitted lists.
 */
class FileListAdapter(
    val orientation: CarouselOrientation,
) : ListAdapter<FileUiState, RecyclerView.ViewHolder>(
    @Suppress("UNCHECKED_CAST") (SummaryDiffCallback(3) as DiffUtil.ItemCallback<FileUiState>),
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the ordinal returned by getItemViewType, so any other value is rejected
        // with UnsupportedOperationException.
        return if (viewType == FileViewType.LARGE.ordinal) {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(LayoutResources.item_file_list, parent, false)
            val layout = view as ConstraintLayout
            val fileViewId = IdResources.fileView
            // The layout must contain a FileView with this id; if it is missing, creation fails at
            // once and the error names the resource.
            val fileView = view.findChildViewById<FileView>(fileViewId)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(fileViewId),
                )
            // The holder reads its item view through binding.view, and the bind step reads the
            // FileView back through binding.view2.
            val binding = MultiViewHolder(layout, layout, fileView)
            val height =
                when (orientation) {
                    CarouselOrientation.HORIZONTAL -> ViewGroup.LayoutParams.MATCH_PARENT
                    CarouselOrientation.VERTICAL -> ViewGroup.LayoutParams.WRAP_CONTENT
                }
            // Replaces the params produced by inflation: width always matches the parent, and
            // height matches the parent only in horizontal carousels and wraps content in vertical
            // ones.
            layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            LargeFileViewHolder(binding)
        } else if (viewType == FileViewType.TINY.ordinal) {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutResources.item_tiny_file_list, parent, false)
            val layout = view as ConstraintLayout
            val fileViewId = IdResources.fileView
            val tinyFileView = view.findChildViewById<TinyFileView>(fileViewId)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(fileViewId),
                )
            // Tiny rows keep their inflated layout params, so orientation has no effect on them.
            TinyFileViewHolder(MultiViewHolder(layout, tinyFileView, 2))
        } else {
            throw UnsupportedOperationException("viewType not supported: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the holder is not of the class expected for this view type, the row is left unbound.
        when (getItemViewType(position)) {
            FileViewType.LARGE.ordinal -> {
                val holder = holder as? LargeFileViewHolder ?: return
                val item = getItem(position)
                val fileView = holder.binding.view2 as FileView
                // A name, plus its MIME extension when known, is preferred; otherwise the last URI
                // path segment is used, and with neither the row is not bound.
                val fileName =
                    item.fileName?.let { name -> item.fileType?.extension?.let { "$name.$it" } ?: name }
                        ?: item.fileUri.lastPathSegment
                        ?: return
                // The extension is the text after the last dot, checked case-insensitively below.
                // For example, "report.final.PDF" gives kind PDF, display name "report.final" and
                // extension text ".PDF"; a name "a" with type extension "pdf" becomes "a.pdf"
                // first.
                val extension = fileName.split(".").lastOrNull()
                val fileKind =
                    when (extension?.lowercase()) {
                        "csv" -> DocumentKind.CSV
                        "doc", "docx" -> DocumentKind.DOC
                        "jpg", "png", "jpeg" -> ImageKind
                        "pdf" -> DocumentKind.PDF
                        "ppt", "pptx" -> DocumentKind.PPT
                        "zip" -> DocumentKind.ZIP
                        else -> DocumentKind.OTHER
                    }
                val context = fileView.context
                // Only CSV, DOC, PDF, PPT and ZIP get an icon; images and OTHER get null.
                val drawable: Drawable? =
                    when (fileKind) {
                        DocumentKind.CSV -> context.getDrawable(DrawableResources.ic_file_csv_20dp)
                        DocumentKind.DOC -> context.getDrawable(DrawableResources.ic_file_doc_20dp)
                        DocumentKind.PDF -> context.getDrawable(DrawableResources.ic_file_pdf_20dp)
                        DocumentKind.PPT -> context.getDrawable(DrawableResources.ic_file_ppt_20dp)
                        DocumentKind.ZIP -> context.getDrawable(DrawableResources.ic_file_zip_20dp)
                        else -> null
                    }
                // Strips the extension in its original case, so the name and extension fields
                // together rebuild the full file name.
                val displayName = fileName.removeSuffix(".$extension")
                // Uses colour 0 if the border attribute does not resolve in this theme.
                fileView.setStrokeColor(
                    MaterialColors.getColor(fileView.context, ResourceIds.border_static_default_mid, 0),
                )
                val binding = fileView.binding
                (binding.fileTypeIcon as ImageView).imageTintList = null
                val fileTypeIcon = binding.fileTypeIcon as ImageView
                // Visibility is set both ways on every bind, because a recycled row keeps the
                // state left by its previous item.
                fileTypeIcon.visibility = if (drawable != null) View.VISIBLE else View.GONE
                fileTypeIcon.setImageDrawable(drawable)
                (binding.fileName as TextView).text = displayName
                binding.fileExtension.text = ".$extension"
                // A null result, when the attribute does not resolve, clears the button tint.
                val tint = MaterialColors.getColorStateListOrNull(fileView.context, ResourceIds.text_action_default_hi)
                val actionButton = binding.actionButton as ImageButton
                actionButton.imageTintList = tint
                // Each click target gets a FileClickListener with its own second argument: 0 for
                // this button, 1 for the large row, 2 for the tiny container and 3 for the tiny
                // row.
                actionButton.setOnClickListener(FileClickListener(item, 0))
                actionButton.setImageDrawable(item.action.getIcon(fileView.context))
                val imageView = binding.imageView as ImageView
                // Only jpg, jpeg and png names show the preview; every other kind hides it, which
                // resets recycled rows.
                if (fileKind is ImageKind) {
                    imageView.visibility = View.VISIBLE
                    O1_2.C(imageView, AnyImageResource(item.fileUri), DiModuleInitializer(10))
                } else {
                    imageView.visibility = View.GONE
                }
                binding.errorTextView.visibility = View.GONE
                fileView.setOnClickListener(FileClickListener(item, 1))
                val onClick = item.onClick
                // These must come after setOnClickListener, which makes the view clickable; rows
                // whose item has no onClick are then made non-clickable and non-focusable again.
                fileView.isClickable = onClick != null
                fileView.isFocusable = onClick != null
            }

            FileViewType.TINY.ordinal -> {
                val holder = holder as? TinyFileViewHolder ?: return
                val item = getItem(position)
                val tinyFileView = holder.binding.view2 as TinyFileView
                val binding = tinyFileView.binding
                (binding.imageView as ImageView).visibility = View.VISIBLE
                val imageView = binding.imageView as ImageView
                O1_2.C(imageView, AnyImageResource(item.fileUri), DiModuleInitializer(10))
                (binding.container as ConstraintLayout).setOnClickListener(FileClickListener(item, 2))
                // Tiny rows take the action icon as a resource id, while large rows use the
                // drawable from getIcon.
                val iconRes = item.action.iconRes
                (binding.actionIcon as ImageView).setImageResource(iconRes)
                tinyFileView.setOnClickListener(FileClickListener(item, 3))
                val onClick = item.onClick
                // As with large rows, this follows setOnClickListener so that an item without
                // onClick ends up non-clickable.
                tinyFileView.isClickable = onClick != null
                tinyFileView.isFocusable = onClick != null
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Only isTiny decides the layout; the returned ordinal is what onCreateViewHolder and
        // onBindViewHolder match against.
        return if (item.isTiny) {
            FileViewType.TINY
        } else {
            FileViewType.LARGE
        }.ordinal
    }
}
