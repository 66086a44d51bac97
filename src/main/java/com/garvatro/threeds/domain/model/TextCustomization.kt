package com.garvatro.threeds.domain.model

import com.garvatro.threeds.Application

data class TextCustomization(
    override var textColor: Int? = null,
    override var textFont: Int? = null,
    var text: Int? = null
) : LabelCustomization() {

    override fun toString(): String {
        return Application.decode("") + textColor + Application.decode("") + textFont +
            Application.decode("") + text + ')'
    }
}
