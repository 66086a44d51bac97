package com.jalnerio.design.system.widget.file

import com.google.android.material.card.MaterialCardView

/**
 * Gives a file card the outlined look of the design system: it is drawn flat, with its stroke and
 * no shadow.
 */
internal fun MaterialCardView.updateCardAppearance() {
    cardElevation = 0f
}
