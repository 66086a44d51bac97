package com.garvatro.threeds.domain.model

import com.garvatro.threeds.Application

data class SwitchCustomization(
    override var textColor: Int? = null,
    override var textFont: Int? = null,
    var thumbColor: Int? = null,
) : LabelCustomization() {

    override fun toString(): String {
        return Application.decode("") + textColor + Application.decode("") + textFont +
            Application.decode("") + thumbColor + ')'
    }
}
