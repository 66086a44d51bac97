/*
 * Hosts a Compose carousel inside a classic view hierarchy. The carousel state is held in snapshot
 * state, so each setUiState call recomposes Content, which renders CarouselContent wrapped in
 * ContentContainer.
 */
package com.jalnerio.design.system.compose.widget.carousel

import androidx.compose.ui.platform.AbstractComposeView as Holder
import ui.carousel.RevolveCarouselState
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.android.gms.internal.measurement.RevolveComposeTheme as ContentContainer

/**
 * A slider composable container showing pictures.
 */
class RevolveCarouselView(
    context: Context,
    attrs: AttributeSet?
) : Holder(context, attrs, 0) {

    /**
     * Reads of this in Content are tracked, so each assignment triggers recomposition; it starts
     * from a default RevolveCarouselState.
     */
    private var state by mutableStateOf(RevolveCarouselState())

    @Composable
    override fun Content() {
        ContentContainer {
            CarouselContent(
                state = state
            )
        }
    }

    fun setUiState(uiState: RevolveCarouselState) {
        // Only images and shouldShowController are taken from uiState, and copy keeps any other
        // fields of the current state.
        state = state.copy(
            images = uiState.images,
            shouldShowController = uiState.shouldShowController
        )
    }
}
