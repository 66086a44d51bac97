package app.animation.shape

// Library helpers that R8 had merged into ComponentHelpers.kt: Lottie's keyframe-parser helpers (the
// imported names are lost R8 names of Lottie classes) and createAnimatableValue. Moved here unchanged
// so that ComponentHelpers' app helpers (Koin context look-ups, screen events) do not depend on them.
// Only the Lottie shape parsers of this package (EllipseParser, ...) use the parser helpers.

import animatable.FloatAnimation
import animatable.ShapeAnimation
import com.airbnb.lottie.parser.moshi.a_2
import com.airbnb.lottie.parser.moshi.b_2
import composition.AnimationContext
import display.Utils
import drawing.AnimatableValue
import androidx.compose.ui.graphics.SolidColor as SolidBrush

fun createAnimatableValue(
    progress: Float,
    brushValue: Long
): AnimatableValue {
    return AnimatableValue(progress, SolidBrush(brushValue))
}

fun parseFloatAnimation(reader: b_2, animationContext: AnimationContext): FloatAnimation {
    val animatable = AnimatableValueParser.parse(reader, animationContext, 1.0f, ValueConverters.floatValue, false)
    return FloatAnimation(animatable, 0)
}

/**
 * When halfSize is true, parsed values are scaled by the display density. Otherwise they are used
 * as they are.
 */
fun parseBooleanAnimation(reader: a_2, animationContext: AnimationContext, halfSize: Boolean): ShapeAnimation {
    val multiplier = if (halfSize) Utils.dpScale() else 1.0f
    val animatable = AnimatableValueParser.parse(reader, animationContext, multiplier, ValueConverters.scaleValue, false)
    return ShapeAnimation(4, animatable)
}

/**
 * Parses at scale 1.0 with the rotation converter, tagged 1. parseFloatAnimation uses tag 0 and
 * parseColorAnimation uses tag 2.
 */
fun parseScaleAnimation(reader: b_2, animationContext: AnimationContext): FloatAnimation {
    val animatable = AnimatableValueParser.parse(reader, animationContext, 1.0f, ValueConverters.rotationValue, false)
    return FloatAnimation(animatable, 1)
}

fun parseColorAnimation(reader: b_2, animationContext: AnimationContext): FloatAnimation {
    // This is the only float parser here that scales by density and passes true as the last flag.
    val animatable = AnimatableValueParser.parse(reader, animationContext, Utils.dpScale(), ValueConverters.colorValue, true)
    return FloatAnimation(animatable, 2)
}
