package com.garvatro.threeds.domain.model

data class FooterCustomization(
    var expandIndicatorColor: Int? = null,
    val labelStyleCustomization: TextStyleCustomization = TextStyleCustomization(),
    val textStyleCustomization: TextStyleCustomization = TextStyleCustomization()
) {

    fun text(text: TextStyleCustomization.() -> Unit) =
        text.invoke(textStyleCustomization)

    fun label(label: TextStyleCustomization.() -> Unit) =
        label.invoke(labelStyleCustomization)
}
