package model

import androidx.annotation.DrawableRes

/**
 * One page of an onboarding carousel: its picture, texts, and what its call to action does.
 */
data class OnBoardingPage(
    @DrawableRes val picture: Int,
    val title: String,
    val description: String,
    val cta: String,
    val action: () -> Unit,
)
