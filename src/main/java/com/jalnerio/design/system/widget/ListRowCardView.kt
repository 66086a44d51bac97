/*
 * Wraps the RevolveListItemCard composable in a View so it can be placed in XML and driven with
 * setters. Title, subtitle, tag and image live in one RevolveListItemCardState inside Compose
 * state, and each setter swaps in a copy, which recomposes the card. Images are stored as URI
 * strings, whether they come from a drawable resource or a Uri. Clicks on the card are passed to
 * the listener registered through setOnClickListener.
 */
package com.jalnerio.design.system.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import app.palette.StyleableIds
import com.google.android.gms.internal.measurement.O1_2
import revolve.RevolveListItemCard
import revolve.RevolveListItemCardState
import uri.resourceUri

class ListRowCardView : AbstractComposeView {

    private val stateHolder = mutableStateOf(RevolveListItemCardState())
    /**
     * Kept so the card's click lambda in Content can reach the listener.
     */
    private var onClickListener: View.OnClickListener? = null

    private var state: RevolveListItemCardState
        get() = stateHolder.value
        set(value) {
            stateHolder.value = value
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        context.obtainStyledAttributes(attrs, StyleableIds.ListRowCardView, 0, 0).apply {
            val title = getText(StyleableIds.ListRowCardView_rowTitle)?.toString()
            val subTitle = getText(StyleableIds.ListRowCardView_rowSubTitle)?.toString()
            val tag = getText(StyleableIds.ListRowCardView_rowTag)?.toString()
            val image = getResourceId(StyleableIds.ListRowCardView_rowImageDrawable, -1)
                .takeIf { it != -1 }?.let { resources.resourceUri(it) }?.toString()
            state = RevolveListItemCardState(title, subTitle, tag, image)
            recycle()
        }
    }

    fun setTitle(title: String) {
        state = state.copy(title = title)
    }

    fun setSubTitle(subTitle: String?) {
        state = state.copy(subtitle = subTitle)
    }

    fun setTag(tag: String?) {
        state = state.copy(tag = tag)
    }

    fun setImage(icon: Int) {
        // The drawable id is stored in the same URI-string form as the constructor uses.
        state = state.copy(image = resources.resourceUri(icon).toString())
    }

    fun setImage(uri: Uri?) {
        // A null Uri clears the image.
        state = state.copy(image = uri?.toString())
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // The super call still registers the listener with the View itself, which also makes the
        // view clickable.
        super.setOnClickListener(l)
        onClickListener = l
    }

    @Composable
    override fun Content() {
        O1_2.e {
            // Reading state here ties recomposition to every setter above.
            RevolveListItemCard(state) {
                // The listener is given this host view as the clicked View, and nothing is called
                // while no listener is set.
                onClickListener?.onClick(this@ListRowCardView)
            }
        }
    }
}
