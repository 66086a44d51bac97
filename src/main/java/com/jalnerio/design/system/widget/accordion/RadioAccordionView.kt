/*
 * Renders a radio accordion from one RevolveRadioAccordionState plus an expanded-content view, and
 * holds both as Compose state. XML attributes seed the title, checked flag, icon and optional
 * content layout. Each setter then swaps in a copy with one field changed, which recomposes
 * RevolveRadioAccordion. Clicks go to the composable as its onClick and are not registered on the
 * View.
 */
package com.jalnerio.design.system.widget.accordion

import app.palette.DimensionResources
import app.palette.StyleableIds

import app.revolve.RevolveRadioAccordionState

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import com.google.android.gms.internal.measurement.AppTheme

class RadioAccordionView(
    context: Context,
    attrs: AttributeSet?
) : AbstractComposeView(context, attrs, 0) {
    // Internal: the accordion's click callback (app.accordion.RadioAccordionCallback) reads it.
    internal var onClickListener: View.OnClickListener? = null
    /**
     * Starts with an empty title, unchecked and enabled, with no description, icon or tint.
     */
    var state: RevolveRadioAccordionState by mutableStateOf(
        RevolveRadioAccordionState(
            title = "",
            checked = false,
            description = null,
            icon = null,
            iconColorTint = null,
            enabled = true
        )
    )
    /**
     * Holds a blank placeholder View until setExpandableContent supplies a container.
     */
    private var expandedView: View by mutableStateOf(View(context))

    init {
        context.obtainStyledAttributes(attrs, StyleableIds.ExpandableWidget, 0, 0).also { array ->
            array.getResourceId(StyleableIds.ExpandableWidget_layout, -1).takeIf { it != -1 }?.let { layoutId ->
                val inflater = LayoutInflater.from(context)
                val view = inflater.inflate(layoutId, this, false)
                if (view.id == View.NO_ID) view.id = View.generateViewId()
                setExpandableContent(listOf(view))
            }

            val expanded = array.getBoolean(StyleableIds.ExpandableWidget_isExpanded, false)
            val title = array.getString(StyleableIds.ExpandableWidget_text) ?: ""
            var icon: Int? = null
            array.getResourceId(StyleableIds.ExpandableWidget_accordionIcon, -1).takeIf { it != -1 }?.let {
                icon = it
            }

            // The isExpanded attribute sets checked; the description is not read from the
            // attributes and stays null.
            state = state.copy(
                title = title,
                checked = expanded,
                icon = icon
            )

            array.recycle()
        }
    }

    @Composable
    override fun Content() {
        AppTheme {
            RevolveRadioAccordion(model = state, expandedView = expandedView, onClick = onClickListener)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // Only the state's enabled field changes, and the composable picks it up on recomposition.
        state = state.copy(enabled = enabled)
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        onClickListener = listener
    }

    fun setTitle(title: String) {
        state = state.copy(title = title)
    }

    fun setDescription(description: String?) {
        state = state.copy(description = description)
    }

    fun setIcon(icon: Int) {
        state = state.copy(icon = icon)
    }

    fun setChecked(checked: Boolean) {
        state = state.copy(checked = checked)
    }

    fun setExpandableContent(views: List<View>) {
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Views are added in list order, and each one after the first gets a margin_4dp top
        // margin. With three views, the second and third are spaced and the first is not. An empty
        // list yields an empty container.
        views.forEachIndexed { index, view ->
            container.addView(view)
            if (index != 0) {
                // The cast holds because container.addView has already given the view LinearLayout
                // params, which are margin params. Casting before addView could meet a view with
                // no params.
                val layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams)
                layoutParams.topMargin = resources.getDimensionPixelOffset(DimensionResources.margin_4dp)
                view.layoutParams = layoutParams
            }
        }
        // Replacing this state value makes Content recompose with the new container.
        expandedView = container
    }

    companion object {
        /**
         * The view shown when the accordion is expanded; read by the accordion's composable lambdas
         * (app.accordion.AccordionContentLambda, RadioAccordionCallback).
         */
        @JvmStatic
        fun getExpandedViewOf(view: RadioAccordionView): View = view.expandedView
    }
}
