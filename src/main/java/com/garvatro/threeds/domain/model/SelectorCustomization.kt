package com.garvatro.threeds.domain.model

/**
 * Style object for the entry selector of the challenge screen: the tint of its selection controls
 * and the style of its option labels.
 *
 * Guess: the label is a TextStyleCustomization, as the labels of the buttons and the footer are;
 * UICustomization only sets its text colour and font.
 */
data class SelectorCustomization(
    var selectorColor: Int? = null,
    val label: TextStyleCustomization = TextStyleCustomization(),
)
