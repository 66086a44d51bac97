package com.garvatro.threeds.domain.model

import com.garvatro.threeds.Application

data class TextStyleCustomization(
    override var textColor: Int? = null,
    override var textFont: Int? = null
) : LabelCustomization() {

    override fun toString(): String {
        return Application.decode("") + textColor + Application.decode("") + textFont + ')'
    }
}
