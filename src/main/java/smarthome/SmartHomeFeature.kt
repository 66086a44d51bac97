package smarthome

/**
 * The features a smart home card can show.
 */
enum class SmartHomeFeature {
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
    STUDENT_OFFER,
}
