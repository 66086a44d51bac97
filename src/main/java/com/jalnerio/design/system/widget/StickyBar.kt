/*
 * Pins a ConstraintLayout bar to the top or bottom of a ConstraintLayout parent and draws a
 * full-width divider on its inner side. The constructor reads the gravity attribute and sets the
 * padding aside, and addView later turns that padding into child margins. Once attached, the bar
 * constrains itself to the parent edge and adds the divider, and createSlideTransition slides
 * through that same edge.
 */
package com.jalnerio.design.system.widget

import app.palette.StyleableIds
import androidx.transition.Slide as SlideTransition
import layout.ParentPadding

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnAttach

import com.jalnerio.design.system.widget.divider.HorizontalDividerView

class StickyBar(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    private var parentPadding = ParentPadding(0, 0, 0, 0)

    // 1 pins the bar to the top of its parent, any other value to the bottom.
    private val stickyGravity: Int

    init {
        val array = context.obtainStyledAttributes(attrs, StyleableIds.StickyBar, 0, 0)
        // A missing attribute reads as 0, so the bar defaults to the bottom.
        stickyGravity = array.getInt(StyleableIds.StickyBar_gravity, 0)
        array.recycle()
        ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The bar's own padding is moved onto the margins of its children.
        parentPadding = ParentPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        // Zeroing the padding keeps it from being applied twice, once as padding and again as
        // child margins.
        setPadding(0, 0, 0, 0)
        // Runs once the bar has a parent and layout params; check throws IllegalStateException for
        // any other parent type.
        doOnAttach {
            check(parent is ConstraintLayout) { "StickyBar should be child of a ConstraintLayout" }
            constrainToParentEdge()
            addView(createDivider(context))
        }
    }

    private val gravity: Int
        get() = if (stickyGravity == 1) Gravity.TOP else Gravity.BOTTOM

    fun createDivider(context: Context): HorizontalDividerView {
        val divider = HorizontalDividerView(context, null)
        val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The divider sits on the side away from the pinned edge: a top bar (1) gets it along its
        // bottom, and a bottom bar along its top.
        if (stickyGravity == 1) {
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        } else {
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        }
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        divider.layoutParams = params
        divider.id = View.generateViewId()
        return divider
    }

    fun constrainToParentEdge() {
        val params = layoutParams as ConstraintLayout.LayoutParams
        if (stickyGravity == 1) {
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            // The opposite constraint is cleared so that a single parent edge holds the bar,
            // rather than both edges centring it.
            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        } else {
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            params.topToTop = ConstraintLayout.LayoutParams.UNSET
        }
        layoutParams = params
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Dividers skip the margin step, and params that are not ConstraintLayout.LayoutParams
        // pass through unchanged. Otherwise a side grows only if it is tied to the parent: with a
        // start padding of 16, a child tied to the parent start with marginStart 8 ends at 24,
        // while one tied to a sibling stays at 8.
        if (child != null && child !is HorizontalDividerView) {
            (params as? ConstraintLayout.LayoutParams)?.let { childParams ->
                childParams.marginStart += if (childParams.startToStart == ConstraintLayout.LayoutParams.PARENT_ID) parentPadding.start else 0
                childParams.marginEnd += if (childParams.endToEnd == ConstraintLayout.LayoutParams.PARENT_ID) parentPadding.end else 0
                childParams.topMargin += if (childParams.topToTop == ConstraintLayout.LayoutParams.PARENT_ID) parentPadding.top else 0
                childParams.bottomMargin += if (childParams.bottomToBottom == ConstraintLayout.LayoutParams.PARENT_ID) parentPadding.bottom else 0
            }
        }
        super.addView(child, index, params)
    }

    fun createSlideTransition(duration: Long, interpolator: Interpolator): SlideTransition {
        // The slide edge follows the pinned edge, for example Gravity.TOP for a top bar.
        val transition = SlideTransition(gravity)
        transition.duration = duration
        transition.interpolator = interpolator
        return transition
    }
}
