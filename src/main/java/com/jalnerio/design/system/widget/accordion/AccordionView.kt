/*
 * Reads the title, description, icon, initial expansion and an optional content layout from the
 * ExpandableWidget attributes, then renders them as an Accordion inside AppTheme. These are plain
 * properties, not Compose state, so a change made after the first composition shows only when
 * Content runs again.
 */
package com.jalnerio.design.system.widget.accordion

import model.MarketsConfig

import app.palette.StyleableIds

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

import com.google.android.gms.internal.measurement.AppTheme

class AccordionView(
    context: Context,
    attrs: AttributeSet?
) : AbstractComposeView(context, attrs, 0) {
    var title: String = ""
    // Set from code by screens that build their content at runtime (the ship-item data step).
    var contentView: View? = null
    private val expanded: Boolean
    var description: String?
    var icon: Int? = null

    init {
        val array = context.obtainStyledAttributes(attrs, StyleableIds.ExpandableWidget, 0, 0)
        array.getResourceId(StyleableIds.ExpandableWidget_layout, -1).takeIf { it != -1 }?.let { layoutId ->
            val inflater = LayoutInflater.from(context)
            // Inflated without attaching, so the view has no parent here and is only passed to
            // Accordion.
            val view = inflater.inflate(layoutId, this, false)
            if (view.id == View.NO_ID) view.id = View.generateViewId()
            contentView = view
        }

        // Read once at construction, and each composition seeds a fresh expandedState from this
        // value.
        expanded = array.getBoolean(StyleableIds.ExpandableWidget_isExpanded, false)
        title = array.getString(StyleableIds.ExpandableWidget_text) ?: ""
        // A missing description becomes an empty string rather than null, even though the property
        // is nullable.
        description = array.getString(StyleableIds.ExpandableWidget_description) ?: ""
        array.getResourceId(StyleableIds.ExpandableWidget_accordionIcon, -1).takeIf { it != -1 }?.let {
            icon = it
        }
        array.recycle()
    }

    @Composable
    override fun Content() {
        val config = MarketsConfig(
            title = title,
            description = description,
            icon = icon,
            expandedState = mutableStateOf(expanded)
        )
        AppTheme {
            Accordion(config, contentView)
        }
    }
}
