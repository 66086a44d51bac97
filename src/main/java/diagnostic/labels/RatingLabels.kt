/*
 * Maps each Rating to the string resource that labels it on the declaration screens: one function
 * for the screen's state and one for the device body.
 */
package diagnostic.labels

import app.resources10.StringResourceIds
import diagnostic.model.Rating

/**
 * The when names every Rating constant, so adding a constant breaks compilation until it has a
 * label here too.
 */
fun Rating.toScreenStateStringRes(): Int =
    when (this) {
        Rating.EXCELLENT -> StringResourceIds.diagnostic_test_declaration_screenState_noIssue
        Rating.VERY_GOOD -> StringResourceIds.diagnostic_test_declaration_screenState_microScratch
        Rating.GOOD -> StringResourceIds.diagnostic_test_declaration_screenState_scratch
        Rating.BAD -> StringResourceIds.diagnostic_test_declaration_screenState_broken
    }

/**
 * Same mapping for the device body; for example GOOD gives the body's scratch label.
 */
fun Rating.toDeviceBodyStringRes(): Int =
    when (this) {
        Rating.EXCELLENT -> StringResourceIds.diagnostic_test_declaration_deviceBody_noIssue
        Rating.VERY_GOOD -> StringResourceIds.diagnostic_test_declaration_deviceBody_microScratch
        Rating.GOOD -> StringResourceIds.diagnostic_test_declaration_deviceBody_scratch
        Rating.BAD -> StringResourceIds.diagnostic_test_declaration_deviceBody_broken
    }
