/*
 * A vertical LinearLayout that shows a header, a title and a RecyclerView of recommendation items.
 * Construction reads the header, title and block style from XML attributes. It then adds a
 * divider, turns off change animations and hooks the visibility tracker to the list. The adapter
 * is plugged into the list only while the view is attached to a window, and an empty setItems
 * collapses the whole view.
 */
package com.jalnerio.shared.components.recommendation

import app.recommendation.ProductRecommendationAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.SimpleItemAnimator
import app.braze.deferred.CompositeCallback
import com.jalnerio.shared.components.recommendation.databinding.ViewProductRecommendationListBinding
import app.result.addDivider as addDividerDecoration
import app.home.impressions.IntCallback
import app.home.impressions.ScrollListener
import app.home.impressions.VisibilityTracker
import kotlin.NoWhenBranchMatchedException
import product.recommendations.ProductRecommendationItem

class ProductRecommendationsView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    enum class ProductRecommendationsMode {
        TITLE_AND_HEADER,
        TITLE_ONLY
    }

    private val binding = ViewProductRecommendationListBinding.inflate(LayoutInflater.from(context), this)

    private val recyclerView by lazy {
        binding.productsList
    }

    private val adapter = ProductRecommendationAdapter(context)

    private val visibilityTracker = VisibilityTracker()

    private var headerText: String? = null

    private var titleText: String? = null

    init {
        // Load attributes
        orientation = VERTICAL
        context.obtainStyledAttributes(
            /* set = */ attrs,
            /* attrs = */ R.styleable.ProductRecommendationsView,
            /* defStyleAttr = */ 0,
            /* defStyleRes = */ 0
        ).run {
            setHeaderTxt(getString(R.styleable.ProductRecommendationsView_header))
            setTitleTxt(getString(R.styleable.ProductRecommendationsView_title))
            // block_style maps by ordinal: unset or 0 gives TITLE_AND_HEADER and 1 gives
            // TITLE_ONLY. An out-of-range value such as 5 gets null from getOrNull and falls back
            // to TITLE_AND_HEADER.
            setStyle(
                ProductRecommendationsMode.entries
                    .getOrNull(getInt(R.styleable.ProductRecommendationsView_block_style, 0))
                    ?: ProductRecommendationsMode.TITLE_AND_HEADER
            )
            recycle()
        }

        recyclerView.addDividerDecoration(resources.getDimensionPixelSize(R.dimen.list_divider_padding_small))
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        visibilityTracker.setupRecyclerVisibilityDetection(recyclerView)
    }

    /**
     * Declared after init but with no initializer, so the value that setStyle assigns during init
     * is kept and getStyle can read it after construction.
     */
    private lateinit var style: ProductRecommendationsMode

    /**
     * Elements must be ProductRecommendationItem; the cast is unchecked, so a wrong type surfaces
     * only when the adapter reads an item.
     */
    fun setItems(items: List<Any>) {
        // The adapter's setItems is its submitList; the items are its recommendation items.
        @Suppress("UNCHECKED_CAST")
        adapter.submitList(items as List<ProductRecommendationItem>)
        (layoutParams as ViewGroup.LayoutParams).apply {
            // An empty list sets height 0, which hides the header and title along with the list.
            // Any items restore WRAP_CONTENT, and setting the params again triggers a relayout.
            if (items.isEmpty()) {
                height = 0
            } else {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }.let(::setLayoutParams)
    }

    fun getHeaderTxt(): String? = headerText

    fun getStyle(): ProductRecommendationsMode = style

    fun getTitleTxt(): String? = titleText

    @Suppress("MagicNumber")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        recyclerView.adapter = adapter
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the adapter on detach releases the list's views. The same adapter, still
        // holding its submitted items, is plugged back in on the next attach.
        recyclerView.adapter = null
    }

    fun setHeaderTxt(text: String?) {
        binding.headerTxt.text = text
        headerText = text
    }

    fun setOnHorizontalRecyclerViewItemVisibleListener(onHorizontalRecyclerViewItemVisibleListener: IntCallback) {
        visibilityTracker.setOnHorizontalRecyclerViewItemVisibleListener(
            CompositeCallback(onHorizontalRecyclerViewItemVisibleListener)
        )
    }

    fun setStyle(value: ProductRecommendationsMode) {
        val viewBinding = binding
        // Ordinal 0 is TITLE_AND_HEADER and shows the header; 1 is TITLE_ONLY and removes the
        // header from layout with GONE.
        when (value.ordinal) {
            0x0 -> viewBinding.headerTxt.visibility = View.VISIBLE
            0x1 -> viewBinding.headerTxt.visibility = View.GONE
            else -> throw NoWhenBranchMatchedException()
        }
        style = value
        // The title uses Heading1 when the header is shown and Heading3 when the title stands
        // alone.
        viewBinding.titleTxt.setTextAppearance(
            when (value.ordinal) {
                0 -> R.style.RevolveText_Heading1
                1 -> R.style.RevolveText_Heading3
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }

    fun setTitleTxt(text: String?) {
        binding.titleTxt.text = text
        titleText = text
    }

    fun setVerticalScrollingAware(listener: ScrollListener) {
        visibilityTracker.setVerticalScrollingAware(listener)
    }
}
