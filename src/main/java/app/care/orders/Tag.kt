/*
 * Text with a tone, usable as a SectionItem description like RegularText.
 */
package app.care.orders

import app.ui.theme4.Tone

data class Tag(
    val text: String,
    val type: Tone,
) : OrderDetailsMarkerF
