/*
 * Lists the smart-home feature kinds a card can carry and maps each one to the SmartHomeFeature
 * constant of the same name.
 */
package com.jalnerio.data.api.smarthome.response.entities

import androidx.annotation.Keep
import app.mapper.DomainMappable
import smarthome.SmartHomeFeature

@Keep
enum class SmartHomeFeatureType : DomainMappable<SmartHomeFeature> {
    RECOMMENDATIONS,
    ABOUT_US,
    CONCEPT,
    WASTE,
    PRODUCT_CATEGORIES,
    BUYBACK,
    SIGN_UP,
    DIAGNOSIS,
    DIAGNOSIS_SIGNED,
    FLASH_SALES,
    STUDENT_OFFER, ;

    /**
     * The when has no else branch, so adding a constant without a matching case fails to compile.
     */
    override fun mapToDomain(): SmartHomeFeature = when (this) {
        ABOUT_US -> SmartHomeFeature.ABOUT_US
        CONCEPT -> SmartHomeFeature.CONCEPT
        WASTE -> SmartHomeFeature.WASTE
        PRODUCT_CATEGORIES -> SmartHomeFeature.PRODUCT_CATEGORIES
        BUYBACK -> SmartHomeFeature.BUYBACK
        SIGN_UP -> SmartHomeFeature.SIGN_UP
        DIAGNOSIS -> SmartHomeFeature.DIAGNOSIS
        DIAGNOSIS_SIGNED -> SmartHomeFeature.DIAGNOSIS_SIGNED
        RECOMMENDATIONS -> SmartHomeFeature.RECOMMENDATIONS
        STUDENT_OFFER -> SmartHomeFeature.STUDENT_OFFER
        FLASH_SALES -> SmartHomeFeature.FLASH_SALES
    }
}
