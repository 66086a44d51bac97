package com.garvatro.threeds.domain.model

import com.garvatro.threeds.R

data class EditTextCustomization internal constructor(
    val input: TextStyleCustomization,
    val editTextBackground: BackgroundCustomization
) {

    fun input(input: TextStyleCustomization.() -> Unit) =
        input.invoke(this.input)

    fun background(editTextBackground: BackgroundCustomization.() -> Unit) {
        editTextBackground.invoke(this.editTextBackground)
    }

    internal companion object {
        fun default(): EditTextCustomization = EditTextCustomization(
            input = TextStyleCustomization(),
            editTextBackground = BackgroundCustomization(
                backgroundColor = R.color.cko_challenge_entry_box_background_color,
                cornerRadius = R.dimen.cko_challenge_entry_box_corner_radius,
                borderColor = R.color.cko_challenge_entry_box_border_color,
                borderWidth = R.dimen.cko_challenge_entry_box_border_width,
            )
        )
    }
}
