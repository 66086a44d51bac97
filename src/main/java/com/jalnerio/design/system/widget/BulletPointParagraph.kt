/*
 * A compound view that inflates a bullet-point paragraph layout into itself, binds its title and
 * description TextViews, and fills them from XML attributes. The title and description setters
 * write straight through the binding, so every assignment updates the shown text. Vertical padding
 * comes from a lazy value built with CallbackInvoker and is applied once, to top and bottom, at
 * the end of construction.
 */
package com.jalnerio.design.system.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.callbacks3.CallbackInvoker
import app.palette.IdResources
import app.palette.LayoutResources
import app.palette.StyleableIds
import ui.binding.ContentCardBinding

class BulletPointParagraph : ConstraintLayout {

    private val binding: ContentCardBinding
    private val paddingVerticalLazy: Lazy<Any?>

    private fun getPaddingVertical() = (paddingVerticalLazy.value as Number).toInt()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        LayoutInflater.from(context).inflate(LayoutResources.view_bulletpoint_paragraph, this)
        // If either child view is absent, construction fails with a NullPointerException that
        // names the missing resource, so a half-built binding never exists.
        val descriptionView = ViewBindings.findChildViewById<TextView>(this, IdResources.description)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(IdResources.description)
            )
        val titleView = ViewBindings.findChildViewById<TextView>(this, IdResources.title)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(IdResources.title)
            )
        binding = ContentCardBinding(this, descriptionView, titleView, 0)
        // This must be assigned before the setPadding call below, because getPaddingVertical reads
        // the lazy and would otherwise find no value.
        paddingVerticalLazy = lazy(CallbackInvoker(10, this))

        context.obtainStyledAttributes(attrs, StyleableIds.BulletPointParagraph, 0, 0)
                .apply {
                    // A missing attribute becomes an empty string, and assigning through the
                    // property setter pushes the text into the bound view.
                    title = getText(StyleableIds.BulletPointParagraph_paragraphTitle)?.toString()
                            ?: ""
                    description = getText(StyleableIds.BulletPointParagraph_paragraphDescription)?.toString()
                            ?: ""
                    recycle()
                }

        // The lazy's result is cast to Number, so the call throws if it yields anything
        // non-numeric.
        setPadding(0, getPaddingVertical(), 0, getPaddingVertical())
    }

    var title: String = ""
        set(value) {
            (binding.imageView as TextView).text = value
            field = value
        }

    var description: String = ""
        set(value) {
            (binding.secondaryView as TextView).text = value
            field = value
        }
}
