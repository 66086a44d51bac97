package com.jalnerio.features.buyback.home.model

/** The buyback home's call-to-action: its title and what a click does. */
data class HomeDisplayInfo(
    val title: String,
    val clickFun: () -> Unit,
)
