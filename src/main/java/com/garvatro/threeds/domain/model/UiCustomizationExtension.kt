@file:JvmName("UiCustomizationExtension")

package com.garvatro.threeds.domain.model

@Suppress("MagicNumber")
fun uiCustomization(function: UICustomization.() -> Unit): UICustomization {
    return UICustomization().apply(function)
}
