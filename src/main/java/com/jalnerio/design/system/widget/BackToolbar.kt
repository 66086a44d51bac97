/*
 * A toolbar that keeps its own title and shows it in a child text view centred horizontally and
 * vertically. That view is created lazily, on the first non-empty title. Its style comes from
 * titleAppearance, which is read from the styled attributes in init.
 */
package com.jalnerio.design.system.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.jalnerio.R
import com.google.android.material.textview.MaterialTextView
import k.c_2
import we.Styleable

/**
 * Toolbar showing its title in a centered text view.
 */
@SuppressLint("PrivateResource")
class BackToolbar(
    context: Context,
    attrs: AttributeSet?
) : Toolbar(context, attrs, R.attr.toolbarStyle) {

    @JvmField
    var titleView: TextView? = null

    /**
     * getTitle returns this field rather than any title held by the superclass.
     */
    @JvmField
    var title: CharSequence? = null

    /**
     * Gets title of toolbar.
     */
    override fun getTitle(): CharSequence? = title

    /**
     * Sets title of toolbar.
     */
    override fun setTitle(title: CharSequence?) {
        // The view is created at most once. Later calls, including ones with null or empty text,
        // only update the existing view's text.
        if (!title.isNullOrEmpty() && titleView == null) {
            // Both -1 and 0 count as unset and fall back to the default title appearance.
            val appearance = if (titleAppearance == -1 || titleAppearance == 0) R.style.BackToolbar_TitleAppearance else titleAppearance
            val view = MaterialTextView(c_2(context, appearance), null)
            view.id = R.id.toolbar_title
            titleView = view
            val params = Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.a = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            addView(view, params)
        }
        titleView?.text = title
        this.title = title
    }

    @JvmField
    var titleAppearance = -1

    /**
     * Applies resId to the title view only if it already exists; the context argument is ignored.
     */
    override fun u(context: Context?, resId: Int) {
        titleView?.setTextAppearance(resId)
    }

    init {
        // Attribute index 28 supplies the title appearance, and it falls back to the default style
        // when missing.
        context.obtainStyledAttributes(attrs, Styleable.BackToolbar, 0, 0).apply {
            titleAppearance = getResourceId(28, R.style.BackToolbar_TitleAppearance)
            titleView?.setTextAppearance(titleAppearance)
            recycle()
        }
    }
}
