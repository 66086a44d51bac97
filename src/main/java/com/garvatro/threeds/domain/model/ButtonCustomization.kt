package com.garvatro.threeds.domain.model

import com.garvatro.threeds.R

data class ButtonCustomization(
    val buttonBackground: BackgroundCustomization,
    val label: TextStyleCustomization
) {
    fun background(action: BackgroundCustomization.() -> Unit) {
        buttonBackground.apply(action)
    }

    fun label(action: TextStyleCustomization.() -> Unit) {
        label.apply(action)
    }

    companion object {
        fun actionButton() =
            ButtonCustomization(
                buttonBackground = BackgroundCustomization(
                    backgroundColor = R.color.cko_challenge_action_button_background_color,
                    cornerRadius = R.dimen.cko_challenge_action_button_corner_radius,
                    borderColor = R.color.cko_challenge_action_button_border_color,
                    borderWidth = R.dimen.cko_challenge_action_button_border_width
                ),
                label = TextStyleCustomization()
            )

        fun alternateButton() =
            ButtonCustomization(
                buttonBackground = BackgroundCustomization(
                    backgroundColor = R.color.cko_challenge_alternative_button_background_color,
                    cornerRadius = R.dimen.cko_challenge_alternative_button_corner_radius,
                    borderColor = R.color.cko_challenge_alternative_button_border_color,
                    borderWidth = R.dimen.cko_challenge_alternative_button_border_width
                ),
                label = TextStyleCustomization()
            )
    }
}
