/*
 * Builds list item view holders by variant and maps items by variant, with one class implementing
 * three interfaces. Inflated layouts follow a fixed sequence: inflate against the parent, look up
 * each required child by id, fail on the first one missing, then wrap the views in a binding and a
 * holder. Variants 22 and 8 build their views in code instead of inflating. apply casts its
 * untyped input to the type its variant expects and returns one derived value. The only shared
 * state is the immutable variant.
 */
package app.ui.factory

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.media3.common.ParserException
import androidx.media3.exoplayer.image.ImageDecoderException
import com.jalnerio.design.system.widget.BackTextView
import com.jalnerio.design.system.widget.checkbox.CheckboxFullView
import com.jalnerio.design.system.widget.listitem.ListRowView
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import app.recycler.BaseViewHolder
import app.callbacks.ValueConsumer
import app.collections.ListSnapshots
import app.common.Callback
import app.content.databinding.ItemTextListBinding
import app.content.databinding.ItemTipsBlockBinding
import app.core.adapter.CheckboxItemViewHolder
import app.model2.ErrorListener
import app.filters.R as FiltersR
import app.functions.Mapper
import app.listrow.ListRowViewHolder
import app.listrow.databinding.ListRowBinding
import app.media.BitmapDecoding
import app.media.extractor.ContainerExtractor
import app.media.extractor.ContainerExtractorFactory
import app.media.primary.PrimaryExtractor
import app.media.secondary.SecondaryExtractor
import app.pairs.EntryPair
import app.player.ListingProvider
import app.player.ViewStateHolder
import app.radio.RadioView
import app.recycler.HolderFactory
import app.results.R as ResultsR
import app.results.databinding.BlockItemBinding
import app.textlist.R as TextListR
import app.textlist.ui.TextListViewHolder
import app.tracks.ProductSource
import app.transition.AnimatedTransition
import app.transition.TransitionListener
import app.transition.TransitionNotifier
import app.ui.holders.RadioViewHolder
import app.permission.CommonUtils

/**
 * App roles of the R8-merged ViewHolderFactory that no file constructs (holder variants 27, 22, 8,
 * 1 and the default, the ViewStateHolder consumer and the listing mapper), moved out of it
 * unchanged; variant 13 (ListRowViewHolder's factory) stays there. Kept out of the build. The one
 * other construction, ViewHolderFactory(0) in app.holder.VariantHolder, is a payload that is never
 * cast back to any role.
 */
class LostViewHolderFactory(val variant: Int) : HolderFactory, Mapper, ValueConsumer {

    /**
     * Inside with(parent), context and this refer to the parent. Passing false to inflate gives
     * the root the parent's LayoutParams but leaves attaching it to the caller.
     */
    override fun createHolder(parent: ViewGroup) = with(parent) {
        when (variant) {
            27 -> {
                val rootView = LayoutInflater.from(context).inflate(
                    ResultsR.layout.item_results_block,
                    this,
                    false,
                )

                // The id is kept in a local so the failure message can name it through
                // getResourceName rather than print a bare integer.
                val _description = ResultsR.id.resultsBlockItemDescription
                // The nullable cast lets a missing child reach the elvis throw. A child of the
                // wrong type still fails earlier, with ClassCastException.
                val description = (CommonUtils.findChildViewById(rootView, _description) as TextView?)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(_description)}")

                val _img = ResultsR.id.resultsBlockItemImg
                val img = (CommonUtils.findChildViewById(rootView, _img) as ImageView?)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(_img)}")

                val _title = ResultsR.id.resultsBlockItemTitle
                val title = (CommonUtils.findChildViewById(rootView, _title) as TextView?)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(_title)}")

                // The layout's root must be a ConstraintLayout, or this cast throws. The arguments
                // follow the binding's constructor order.
                val holder = BlockItemBinding(rootView as ConstraintLayout, description, img, title, 0)
                BaseViewHolder(holder)
            }

            // Built in code with full width and content height, so each row spans the list.
            22 -> {
                RadioViewHolder(
                    RadioView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                )
            }

            // Same sizing as variant 22: full width, height fitted to the checkbox content.
            8 -> {
                CheckboxItemViewHolder(
                    CheckboxFullView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                )
            }

            // Seven children are looked up in a fixed order. The first one missing aborts the
            // build, and its name is the only one reported.
            1 -> {
                val rootView = LayoutInflater.from(context)
                    .inflate(TextListR.layout.item_text_list, this, false)

                val _description = TextListR.id.description
                val description = (CommonUtils.findChildViewById(rootView, _description) as TextView?)
                    ?: throw NullPointerException("Missing required view with ID: ${
                        rootView.resources.getResourceName(
                            _description
                        )
                    }")

                val _icon = TextListR.id.icon
                val icon = (CommonUtils.findChildViewById(rootView, _icon) as ImageView?)
                    ?: throw NullPointerException("Missing required view with ID: ${
                        rootView.resources.getResourceName(_icon)
                    }")

                val _linkBtn = TextListR.id.linkBtn
                val linkBtn = (CommonUtils.findChildViewById(rootView, _linkBtn) as BackTextView?)
                    ?: throw NullPointerException("Missing required view with ID: ${
                        rootView.resources.getResourceName(_linkBtn)
                    }")

                val _number = TextListR.id.number
                val number = (CommonUtils.findChildViewById(rootView, _number) as TextView?)
                    ?: throw NullPointerException("Missing required view with ID: ${
                        rootView.resources.getResourceName(_number)
                    }")

                val _numberBackground = TextListR.id.numberBackground
                val numberBackground = (CommonUtils.findChildViewById(rootView, _numberBackground) as ConstraintLayout?)
                    ?: throw NullPointerException("Missing required view with ID: ${
                        rootView.resources.getResourceName(_numberBackground)
                    }")

                val _numberGroup = TextListR.id.numberGroup
                val numberGroup = (CommonUtils.findChildViewById(rootView, _numberGroup) as Group?)
                    ?: throw NullPointerException("Missing required view with ID: ${
                        rootView.resources.getResourceName(_numberGroup)
                    }")

                val _title = TextListR.id.title
                val title = (CommonUtils.findChildViewById(rootView, _title) as TextView?)
                    ?: throw NullPointerException("Missing required view with ID: ${
                        rootView.resources.getResourceName(_title)
                    }")

                // The argument order must match ItemTextListBinding's constructor. Swapping two
                // TextViews compiles but binds the wrong views.
                val holder = ItemTextListBinding(
                    rootView as ConstraintLayout,
                    description,
                    icon,
                    linkBtn,
                    number,
                    numberBackground,
                    numberGroup,
                    title
                )

                TextListViewHolder(holder)
            }

            else -> {
                // Any variant not listed above lands here, 0 included.
                val rootView = LayoutInflater.from(context)
                    .inflate(ResultsR.layout.item_tips_block, this, false)

                val _img = ResultsR.id.tipsImg
                val img = (CommonUtils.findChildViewById(rootView, _img) as ImageView?)
                    ?: throw NullPointerException("Missing required view with ID: ${
                        rootView.resources.getResourceName(_img)
                    }")

                val _description = ResultsR.id.tipsItemDescription
                val description = (CommonUtils.findChildViewById(rootView, _description) as TextView?)
                    ?: throw NullPointerException("Missing required view with ID: ${
                        rootView.resources.getResourceName(_description)
                    }")

                val _title = ResultsR.id.tipsItemTitle
                val title = (CommonUtils.findChildViewById(rootView, _title) as TextView?)
                    ?: throw NullPointerException("Missing required view with ID: ${
                        rootView.resources.getResourceName(_title)
                    }")

                // This binding takes the image before the root, unlike the two above. Here the
                // root must be a LinearLayout.
                val holder = ItemTipsBlockBinding(img, rootView as LinearLayout, description, title)
                BaseViewHolder(holder)
            }
        }
    }

    /**
     * Returns nothing. A null item fails the non-null cast with NullPointerException, and an item
     * of another type fails it with ClassCastException.
     */
    override fun accept(item: Any?) {
        (item as ViewStateHolder).target.javaClass
    }


    /**
     * Each branch casts item to the type its variant expects, so a mismatched item throws
     * ClassCastException. For example, variant 6 given an EntryPair returns its first element.
     * Variant 5 given the same pair fails at the cast.
     */
    override fun apply(item: Any?): Any? = when (variant) {
        7 -> (item as EntryPair).second
        6 -> (item as EntryPair).first
        5 -> (item as ProductSource).value
        // The transformed items pass through ListSnapshots.copyOf before being returned.
        // ViewHolderFactory(5) is handed to CommonUtils.transform as its second argument.
        3 -> ListSnapshots.copyOf(
            CommonUtils.transform((item as ListingProvider).listing().items, ViewHolderFactory(5))
        )
        // Returns only the simple class name of the underlying implementation. The instance itself
        // is not returned.
        2 -> (item as ContainerExtractor).underlyingImplementation().javaClass.simpleName
        else -> true
    }
}
