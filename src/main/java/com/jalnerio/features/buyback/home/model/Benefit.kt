package com.jalnerio.features.buyback.home.model

import androidx.annotation.DrawableRes

/** One benefit row of the buyback home: an icon, a title and its text. */
data class Benefit(
    @DrawableRes val icon: Int,
    val title: String,
    val content: String,
)
