/*
 * Maps a timed-out diagnostic test variant to its timeout sheet's instruction and title resources,
 * and to the analytics screen and screen category it reports. The two text lookups also take
 * forOrder, which changes the result only for a few variants. Instructions are picked by the
 * variant's ordinal, while titles and screens are picked by constant. Only the instruction table
 * therefore depends on the enum's declaration order. Each function is a stateless lookup, so calls
 * can come in any order.
 */
package app.cart.util

import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.resources10.StringResourceIds as R_string
import app.timeout.AccelerometerTestVariant as DiagnosticTestType

// The timeout sheet's texts and analytics screen for each test variant (DiagnosticTimeoutViewModel).
// timeoutInstructionsRes/timeoutTitleRes are the catch-all CommonUtilsKt's functions, moved here
// with their bodies; they read the variant and whether the diagnostic runs for an order where
// they read test.type and q_2.D(test.context.orderId).

public fun timeoutInstructionsRes(type: DiagnosticTestType, forOrder: Boolean): Int {
    // The position in the enum's declaration order picks the text. Adding, removing or reordering
    // a constant of the variant enum shifts which instructions each variant gets, while the
    // mappings keyed by constant below do not shift.
    val ordinal = type.ordinal
    // Ordinals 0 to 24 each have a branch, matching the 25 constants that the exhaustive title
    // mapping lists. Any other ordinal reaches the else and throws NoWhenBranchMatchedException at
    // run time instead of failing compilation.
    val instructionsRes = when (ordinal) {
        0 -> R_string.diagnostic_test_multitouch_timeout_instructions
        3 -> R_string.diagnostic_test_physicalButtons_timeout_instructions_android
        4 -> R_string.diagnostic_test_screentouch_timeout_instructions
        5 -> R_string.diagnostic_test_sensors_timeout_instructions
        6 -> R_string.diagnostic_test_sensors_no_gyroscope_timeout_instructions
        7 -> R_string.diagnostic_test_gyroscope_timeout_instructions
        8 -> R_string.diagnostic_test_proximitySensor_timeout_instructions
        9 -> R_string.diagnostic_test_connectivity_timeout_instructions
        2 -> R_string.diagnostic_test_torch_timeout_instructions
        1 -> R_string.diagnostic_test_vibrator_timeout_instructions_android
        10 -> R_string.diagnostic_test_brightness_timeout_instructions
        13 -> R_string.diagnostic_test_speakers_main_timeout_instructions
        14 -> R_string.diagnostic_test_speakers_ear_timeout_instructions
        16 -> R_string.diagnostic_test_screenColors_timeout_instructions
        // Two ordinals share one text here: 17 and 19 both give the device-body instructions, just
        // as 18 and 20 both give the screen-state ones.
        17, 19 -> R_string.diagnostic_test_declaration_deviceBody_timeout_instructions
        18, 20 -> R_string.diagnostic_test_declaration_screenState_timeout_instructions
        // forOrder switches the text: for ordinal 21, true gives the order form of the dalrobex
        // instructions and false gives the plain one.
        21 -> if (forOrder) {
            R_string.diagnostic_test_declaration_dalrobex_order_timeout_instructions
        } else {
            R_string.diagnostic_test_declaration_dalrobex_timeout_instructions
        }
        // Here the plain water resource is the order case; ordinal 23 with forOrder false gives
        // the resource with the _bm suffix.
        23 -> if (forOrder) {
            R_string.diagnostic_test_declaration_water_timeout_instructions
        } else {
            R_string.diagnostic_test_declaration_water_timeout_instructions_bm
        }
        12 -> R_string.diagnostic_test_camera_front_timeout_instructions
        11 -> R_string.diagnostic_test_camera_back_timeout_instructions
        15 -> R_string.diagnostic_test_microphone_timeout_instructions
        22 -> R_string.diagnostic_test_declaration_functional_timeout_instructions_android
        24 -> R_string.diagnostic_test_biometric_touch_timeout_description
        else -> throw NoWhenBranchMatchedException()
    }
    return instructionsRes
}

/**
 * Picks the title by constant and has no else, so the compiler rejects a new variant until it is
 * mapped here. forOrder only matters for DALROBEX: timeoutTitleRes(DALROBEX, true) gives the order
 * title and timeoutTitleRes(DALROBEX, false) gives the plain one.
 */
public fun timeoutTitleRes(type: DiagnosticTestType, forOrder: Boolean): Int {
    val titleRes = when (type) {
        DiagnosticTestType.MULTITOUCH -> R_string.diagnostic_test_multitouch_timeout_title
        DiagnosticTestType.PHYSICAL_BUTTONS -> R_string.diagnostic_test_physicalButtons_timeout_title
        DiagnosticTestType.TOUCH_SCREEN -> R_string.diagnostic_test_screentouch_timeout_title
        // All three motion-sensor variants share the sensors title.
        DiagnosticTestType.ACCELEROMETER_FULL,
        DiagnosticTestType.ACCELEROMETER_NO_GYROSCOPE,
        DiagnosticTestType.GYROSCOPE_ONLY -> R_string.diagnostic_test_sensors_timeout_title
        DiagnosticTestType.PROXIMITY_SENSOR -> R_string.diagnostic_test_proximitySensor_timeout_title
        DiagnosticTestType.CONNECTIVITY -> R_string.diagnostic_test_connectivity_timeout_title
        DiagnosticTestType.TORCH -> R_string.diagnostic_test_torch_timeout_title
        DiagnosticTestType.VIBRATOR -> R_string.diagnostic_test_vibrator_timeout_title
        DiagnosticTestType.BRIGHTNESS -> R_string.diagnostic_test_brightness_timeout_title
        DiagnosticTestType.SPEAKERS_MAIN -> R_string.diagnostic_test_speakers_main_timeout_title
        DiagnosticTestType.SPEAKERS_EAR -> R_string.diagnostic_test_speakers_ear_timeout_title
        DiagnosticTestType.SCREEN_COLORS -> R_string.diagnostic_test_screenColors_timeout_title
        // A variant and its grade counterpart share the device-body title, and the screen pair
        // below shares the screen-state title in the same way.
        DiagnosticTestType.PHYSICAL_CASE,
        DiagnosticTestType.GRADE_PHYSICAL_CASE -> R_string.diagnostic_test_declaration_deviceBody_timeout_title
        DiagnosticTestType.PHYSICAL_SCREEN,
        DiagnosticTestType.GRADE_PHYSICAL_SCREEN -> R_string.diagnostic_test_declaration_screenState_timeout_title
        DiagnosticTestType.DALROBEX -> if (forOrder) {
            R_string.diagnostic_test_declaration_dalrobex_order_timeout_title
        } else {
            R_string.diagnostic_test_declaration_dalrobex_timeout_title
        }
        // forOrder is not read for WATER, so its title is the same whether or not the test runs
        // for an order.
        DiagnosticTestType.WATER -> R_string.diagnostic_test_declaration_water_timeout_title
        DiagnosticTestType.CAMERA_FRONT -> R_string.diagnostic_test_camera_front_timeout_title
        DiagnosticTestType.CAMERA_BACK -> R_string.diagnostic_test_camera_back_timeout_title
        DiagnosticTestType.MICROPHONE -> R_string.diagnostic_test_microphone_timeout_title
        DiagnosticTestType.FUNCTIONAL -> R_string.diagnostic_test_declaration_functional_timeout_title
        DiagnosticTestType.BIOMETRIC -> R_string.diagnostic_test_biometric_touch_timeout_title
    }
    return titleRes
}

/** The screen of the test that timed out: the AppScreen that test's own screen model reports. */
fun DiagnosticTestType.toAppScreen(): AppScreen = when (this) {
    // Each variant gets its own screen except the accelerometer pair, which shares ACCELEROMETER;
    // GYROSCOPE_ONLY keeps GYROSCOPE. There is no else, so a new variant must be added here to
    // compile.
    DiagnosticTestType.MULTITOUCH -> AppScreen.MULTITOUCH
    DiagnosticTestType.VIBRATOR -> AppScreen.VIBRATE
    DiagnosticTestType.TORCH -> AppScreen.FLASH
    DiagnosticTestType.PHYSICAL_BUTTONS -> AppScreen.BUTTONS
    DiagnosticTestType.TOUCH_SCREEN -> AppScreen.TOUCH
    DiagnosticTestType.ACCELEROMETER_FULL,
    DiagnosticTestType.ACCELEROMETER_NO_GYROSCOPE -> AppScreen.ACCELEROMETER
    DiagnosticTestType.GYROSCOPE_ONLY -> AppScreen.GYROSCOPE
    DiagnosticTestType.PROXIMITY_SENSOR -> AppScreen.PROXIMITY
    DiagnosticTestType.CONNECTIVITY -> AppScreen.CONNEXIONS
    // Brightness, microphone and screen colors report their start screens, and the cameras report
    // their capture screens.
    DiagnosticTestType.BRIGHTNESS -> AppScreen.BRIGHTNESS_START
    DiagnosticTestType.CAMERA_BACK -> AppScreen.CAMERA_BACK_CAPTURE
    DiagnosticTestType.CAMERA_FRONT -> AppScreen.CAMERA_FRONT_CAPTURE
    DiagnosticTestType.SPEAKERS_MAIN -> AppScreen.SPEAKER
    DiagnosticTestType.SPEAKERS_EAR -> AppScreen.SPEAKER_INTERNAL
    DiagnosticTestType.MICROPHONE -> AppScreen.MICRO_START
    DiagnosticTestType.SCREEN_COLORS -> AppScreen.SCREEN_COLORS_START
    DiagnosticTestType.PHYSICAL_CASE -> AppScreen.PHYSICAL_BODY_STATE
    DiagnosticTestType.PHYSICAL_SCREEN -> AppScreen.PHYSICAL_SCREEN_STATE
    DiagnosticTestType.GRADE_PHYSICAL_CASE -> AppScreen.PHYSICAL_BODY_GRADE
    DiagnosticTestType.GRADE_PHYSICAL_SCREEN -> AppScreen.PHYSICAL_SCREEN_GRADE
    // DALROBEX is reported under the SIM screen here and as TEST_SIM in the category mapping.
    DiagnosticTestType.DALROBEX -> AppScreen.SIM
    DiagnosticTestType.FUNCTIONAL -> AppScreen.FUNCTIONAL
    DiagnosticTestType.WATER -> AppScreen.WATER
    DiagnosticTestType.BIOMETRIC -> AppScreen.BIOMETRIC
}

/** The screen category of the test that timed out, as that test's own screen model reports it. */
fun DiagnosticTestType.toScreenName(): ScreenName = when (this) {
    // Coarser than toAppScreen: camera back and front share TEST_CAMERA and both speakers share
    // TEST_SPEAKER, so a category alone cannot tell those variants apart. There is no else, so
    // each new variant needs a branch.
    DiagnosticTestType.MULTITOUCH -> ScreenName.TEST_MULTITOUCH
    DiagnosticTestType.VIBRATOR -> ScreenName.TEST_VIBRATOR
    DiagnosticTestType.TORCH -> ScreenName.TEST_FLASH
    DiagnosticTestType.PHYSICAL_BUTTONS -> ScreenName.TEST_BUTTONS
    DiagnosticTestType.TOUCH_SCREEN -> ScreenName.TEST_TOUCH
    DiagnosticTestType.ACCELEROMETER_FULL,
    DiagnosticTestType.ACCELEROMETER_NO_GYROSCOPE -> ScreenName.TEST_ACCELEROMETER
    DiagnosticTestType.GYROSCOPE_ONLY -> ScreenName.TEST_GYROSCOPE
    DiagnosticTestType.PROXIMITY_SENSOR -> ScreenName.TEST_PROXIMITY
    DiagnosticTestType.CONNECTIVITY -> ScreenName.TEST_CONNEXION
    DiagnosticTestType.BRIGHTNESS -> ScreenName.TEST_BRIGHTNESS
    DiagnosticTestType.CAMERA_BACK,
    DiagnosticTestType.CAMERA_FRONT -> ScreenName.TEST_CAMERA
    DiagnosticTestType.SPEAKERS_MAIN,
    DiagnosticTestType.SPEAKERS_EAR -> ScreenName.TEST_SPEAKER
    DiagnosticTestType.MICROPHONE -> ScreenName.TEST_MICRO
    DiagnosticTestType.SCREEN_COLORS -> ScreenName.TEST_SCREEN_COLORS
    DiagnosticTestType.PHYSICAL_CASE -> ScreenName.TEST_PHYSICAL_BODY_STATE
    DiagnosticTestType.PHYSICAL_SCREEN -> ScreenName.TEST_PHYSICAL_SCREEN_STATE
    DiagnosticTestType.GRADE_PHYSICAL_CASE -> ScreenName.TEST_PHYSICAL_BODY_GRADE
    DiagnosticTestType.GRADE_PHYSICAL_SCREEN -> ScreenName.TEST_PHYSICAL_SCREEN_GRADE
    DiagnosticTestType.DALROBEX -> ScreenName.TEST_SIM
    // FUNCTIONAL is the only variant whose category is BUYBACK rather than a TEST_ name.
    DiagnosticTestType.FUNCTIONAL -> ScreenName.BUYBACK
    DiagnosticTestType.WATER -> ScreenName.TEST_WATER
    DiagnosticTestType.BIOMETRIC -> ScreenName.TEST_BIOMETRIC
}
