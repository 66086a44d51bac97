package com.jalnerio.features.account.accountdeletion.model

/**
 * The text block of the account deletion screen: the highlighted text, shown in the error style
 * when [isError].
 */
data class ScreenText(
    val highlightText: String,
    val isError: Boolean,
)
