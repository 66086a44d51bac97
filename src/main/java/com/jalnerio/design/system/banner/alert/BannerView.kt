/*
 * Shows a banner with an optional tinted icon, a title and an underlined info text, filled from
 * XML attributes and shown or hidden with animation. Construction inflates the layout and gathers
 * the three child views into a binding. It then assigns uiState, whose setter writes through that
 * binding, so the binding must exist first. setBannerDisplayed reads the slide direction from
 * uiState to build a slide-and-fade transition on the parent before changing visibility.
 */
package com.jalnerio.design.system.banner.alert

import listeners.OneShotLayoutListener
import app.palette.IdResources
import app.palette.LayoutResources
import app.palette.StyleableIds
import app.ui.feedback.BannerTransitionListener
import app.ui.feedback.LazyDependencyFactory
import app.ui.feedback.UiState
import app.ui.feedback.VerticalPosition
import ui.binding.WebViewBinding
import androidx.transition.AutoTransition
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.resources5.ResourceIds
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.ext.resolveColor
import app.helpers.AppHelpers
import app.util.ext.findChildViewById
import app.sync2.ViewUpdateLambda

/**
 * A [BannerView] for a banner. When its displayed state changes, a slide and fade
 * transition animation is applied.
 */
class BannerView internal constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Called with the view's height from init, but only when the view is already laid out with no
     * layout pending.
     */
    @JvmField
    var onLaidOutListener: ViewUpdateLambda? = null

    /**
     * The view's model to set data to the view.
     */
    var uiState: UiState? = null
        set(value) {
            field = value
            // A null state only clears the stored field, and the views keep what they showed.
            if (value != null) {
                // A leftIcon of -1 means no icon, and any other value is used as a drawable
                // resource id.
                val leftIcon = value.leftIcon.takeIf { it != -1 }
                if (leftIcon != null) {
                    // The drawable is tinted with the resolved text_action_default_hi color; if
                    // getDrawable returns null, the icon view keeps its previous background.
                    val icon = context.getDrawable(leftIcon)?.let {
                        AppHelpers.tintDrawable(
                            it,
                            resolveColor(this, ResourceIds.text_action_default_hi)
                        )
                    }
                    if (icon != null) {
                        (binding.iconView as ImageView).background = icon
                    }
                }
                // The binding is built as (root, info, leftIcon, title), so titleView holds the
                // info view and contentView the title view.
                (binding.contentView as TextView).text = value.title
                (binding.titleView as TextView).text = value.info
            }
        }

    /**
     * Resolved on the first read of verticalPadding, which happens in init when padding is
     * applied.
     */
    private val verticalPaddingLazy = lazy(LazyDependencyFactory(context, 0))
    private val binding: WebViewBinding
    /**
     * The lazy value is cast to Number and truncated, so 12.7 would become 12.
     */
    private val verticalPadding: Int
        get() = (verticalPaddingLazy.value as Number).toInt()

    init {
        LayoutInflater.from(context).inflate(LayoutResources.view_banner, this)
        // Each required child is looked up by id, and a missing one fails construction with an
        // exception naming the resource.
        val infoView = findChildViewById(this, IdResources.info) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(IdResources.info)
            )
        val leftIconView = findChildViewById(this, IdResources.leftIcon) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(IdResources.leftIcon)
            )
        val titleView = findChildViewById(this, IdResources.title) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(IdResources.title)
            )
        // Assigned before uiState below, because the uiState setter writes through binding.
        binding = WebViewBinding(this, infoView, leftIconView, titleView, 0)

        context.obtainStyledAttributes(
            attrs,
            StyleableIds.BannerView,
            DEFAULT_VALUE, DEFAULT_VALUE
        ).apply {
            // Assigning through the setter fills the views at once; a missing title becomes an
            // empty string, while a missing info stays null.
            uiState = UiState(
                leftIcon = getResourceId(StyleableIds.BannerView_bannerLeftIcon, -1),
                title = getText(StyleableIds.BannerView_bannerTitle)?.toString().orEmpty(),
                info = getText(StyleableIds.BannerView_bannerInfo)?.toString(),
                slideDirection = when (getInt(StyleableIds.BannerView_bannerSlideFrom, 0)) {
                    // bannerSlideFrom 0 maps to TOP and 1 to BOTTOM; any other value, such as 2,
                    // falls back to TOP, as does an absent attribute.
                    0 -> VerticalPosition.TOP
                    1 -> VerticalPosition.BOTTOM
                    else -> VerticalPosition.TOP
                }
            )
            recycle()
        }

        setBackgroundColor(resolveColor(this, ResourceIds.background_static_info_hi))
        // OR-ing keeps the existing paint flags and adds the underline.
        infoView.paintFlags = infoView.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // A null attribute set reads from the theme, and index 0 is the single attribute
        // requested.
        context.obtainStyledAttributes(null, intArrayOf(android.R.attr.selectableItemBackground), 0, 0).apply {
            foreground = getDrawable(0)
            recycle()
        }

        // Only top and bottom padding are set, so left and right stay 0.
        setPadding(0, verticalPadding, 0, verticalPadding)
        // While being constructed the view has no parent, so this hides it at once without a
        // transition.
        setBannerDisplayed(false)

        isClickable = true
        if (isLaidOut && !isLayoutRequested) {
            onLaidOutListener?.invoke(height)
        } else {
            // The height report is deferred to this listener when no completed layout exists yet.
            addOnLayoutChangeListener(OneShotLayoutListener(1, this))
        }
    }

    /**
     * Sets the visibility of this view, animating the change when the view has a parent.
     * @param isDisplayed [Boolean] the state of the visibility
     *
     * Does nothing while no ui state is set.
     */
    fun setBannerDisplayed(isDisplayed: Boolean) {
        // With no uiState, nothing happens, not even a visibility change.
        uiState?.let { uiState ->
            val parentView = parent as? ViewGroup

            if (parentView != null) {
                // The transition must begin before the visibility change below, so that it
                // captures the starting state and animates to the new one.
                TransitionManager.beginDelayedTransition(
                    parentView,
                    AutoTransition().apply {
                        addTransition(
                            Slide(uiState.slideDirection.toGravity()).apply {
                                // Targeting only this view keeps the slide and fade off its
                                // siblings; the slide runs 800 ms, and the fade uses its default
                                // duration.
                                addTarget(this@BannerView)
                                duration = 800L
                            }
                        )
                        addTransition(
                            Fade().apply {
                                addTarget(this@BannerView)
                            }
                        )
                        addListener(BannerTransitionListener(this@BannerView, isDisplayed))
                    },
                )
            }

            // GONE rather than INVISIBLE, so a hidden banner takes no space in the parent.
            visibility = if (isDisplayed) VISIBLE else GONE
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Ties clickability to the enabled state, matching the isClickable = true set in init.
        isClickable = isEnabled
    }

    companion object {
        /**
         * Passed as both defStyleAttr and defStyleRes, where 0 selects no default style.
         */
        const val DEFAULT_VALUE = 0
    }
}
