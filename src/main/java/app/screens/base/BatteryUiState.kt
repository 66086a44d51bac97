/*
 * Texts and click handlers for the battery screen's two linked paragraphs, each paragraph with its
 * link text.
 */
package app.screens.base

data class BatteryUiState(
    val headerTxt: String,
    val question1Paragraph3Txt: String,
    val question1Paragraph3PlaceHolderTxt: String,
    val question1Paragraph3LinkClicked: () -> Unit,

    val question3Paragraph2Txt: String,
    val question3Paragraph2PlaceHolderTxt: String,
    val question3Paragraph2LinkClicked: () -> Unit
)
