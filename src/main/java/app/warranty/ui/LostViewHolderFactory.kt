package app.warranty.ui

import app.recycler.ViewHolderFactory as RecyclerViewHolderFactory
import app.productpage.res.LayoutIds as ProductPageLayoutIds
import app.productpage.res.ViewIds as ProductPageViewIds
import app.ui.ids.LayoutIds
import app.ui.ids.ViewIds
import app.palette.IdResources
import app.palette.LayoutResources
import picker.PickerComposeViewHolder
import picker.PickerChipViewHolder
import app.ui.list.IconItemViewHolder
import app.data.Repository
import app.identity.IdentityRepository
import ui.binding.RendaViaBinding
import ui.binding.WarrantyItemBinding
import ui.pagercards.PagerCardsViewHolder
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import kotlin.text.endsWith

/**
 * The two secondary constructors of the R8-merged ViewHolderFactory (ViewHolderFactory.kt), moved
 * out of it unchanged: kinds 18 (over the lost app.data.Repository) and 9 (over the lost
 * app.identity.IdentityRepository). No file builds them (app/di22 builds the class from a lost
 * FlowSource named `source`, neither of these), so this file is kept out of the build.
 */
class LostViewHolderFactory(val viewType: Int) {
    /**
     * The repository is not kept; this only fixes the view type at 18, which create() handles with
     * the pitch block layout.
     */
    constructor(repository: Repository) : this(18) {
        AtomicReference<Any?>(null)
    }

    constructor(identityRepository: IdentityRepository) : this(9)


    /**
     * Kind 7 of createHolder (moved out unchanged; the branch body of `when (viewType)`): the pager
     * card item (cms_slider_item) over the lost ui.pagercards.PagerCardsViewHolder. No file builds
     * kind 7.
     */
    fun createHolder(group: ViewGroup): Any {
        val holder: Any = when (viewType) {
            7 -> {
                val layoutInflater = LayoutInflater.from(group.context)
                val root = layoutInflater.inflate(
                    ProductPageLayoutIds.cms_slider_item,
                    group,
                    false)
                val layout = root as ConstraintLayout
                // As in the warranty holder, id tracks the view being checked so the exception
                // names the first one missing.
                var id = ProductPageViewIds.pagerCardItemDescription
                val childById = i5.e_2.k<TextView>(root, id)
                if (childById != null) {
                    id = ProductPageViewIds.pagerCardItemIcon
                    val findChildViewById = i5.e_2.k<ImageView>(root, id)
                    if (findChildViewById != null) {
                        id = ProductPageViewIds.pagerCardItemTitle
                        val findChildViewById2 = i5.e_2.k<TextView>(root, id)
                        if (findChildViewById2 != null) {
                            // The root ConstraintLayout is passed twice because the binding takes
                            // the root and the container as separate arguments, and here they are
                            // the same view.
                            val binding = RendaViaBinding(
                                layout,
                                layout,
                                childById,
                                findChildViewById,
                                findChildViewById2,
                                9
                            )
                            return PagerCardsViewHolder(binding)
                        }
                    }
                }
                val missingResId = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + missingResId)
            }
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
        return holder
    }
}
