package com.jalnerio.features.home.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.internal.measurement.O1_2
import composablelambda.ComposableBlocks
import composeview.Holder
import composition.ComposerHandle
import composition.ComposerState
import searchinput.SearchInputContent

class HomeSearchInputView(
    context: Context,
    attrs: AttributeSet?,
) : Holder(context, attrs, 0) {

    /**
     * Compose content for the search input; the group start and end calls must stay paired.
     */
    override fun Content(
        composer: ComposerHandle,
        changed: Int,
    ) {
        val state = composer as ComposerState
        state.startGroup(-85408625)
        O1_2.e(
            null,
            ComposableBlocks.create(165310887, state, SearchInputContent(2, this)),
            state,
            48,
            1,
        )
        // Closes the group opened at the top of this method.
        state.endGroup(false)
    }
}
