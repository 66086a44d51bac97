package app.theme3

import androidx.compose.ui.text.TextStyle
import app.style.ExtraLargeTextDefaults
import app.style.BoldTextDefaults
import app.style.LargeBodyDefaults
import app.style.MediumBoldDefaults
import app.style.SmallTextDefaults
import app.style.MediumTextDefaults
import app.style.LargeTextDefaults
import app.style.SmallBodyDefaults
import app.style.SmallBoldDefaults
import app.style.Body1BoldItalicStyle
import app.style.Body1BoldStyle
import app.style.Body1ItalicStyle
import app.style.Body1Style
import app.style.Body1TabularStyle
import app.style.Body2BoldItalicStyle
import app.style.Body2BoldStyle
import app.style.Body2ItalicStyle
import app.style.Body2Style
import app.style.Body2TabularStyle
import app.style.LabelMediumBoldStyle
import app.style.LabelMediumStyle
import app.style.LabelSmallBoldStyle
import app.style.LabelSmallStyle
import app.style.PunchlineItalicStyle
import app.style.PunchlineStyle
import app.style.Heading2Style
import app.style.Heading3Style
import app.style.LabelLargeBoldStyle
import app.style.LabelLargeStyle
import app.style.CaptionBoldItalicStyle
import app.style.CaptionBoldStyle
import app.style.CaptionItalicStyle
import app.style.CaptionStyle
import app.style.Heading1ItalicStyle
import app.style.Heading1Style

/**
 * Every entry defaults to a shared style constant, so RevolveTypography() with no arguments gives
 * the standard set. copy() can replace single entries and keeps the rest. Equality compares all
 * thirty-five styles. Base, bold and italic styles come from each *Style object's style property.
 * Link and striked styles come from a *Defaults object's defaultStyle. Changing one of those
 * shared objects changes every instance that relies on the default.
 */
data class RevolveTypography(
    val body1: TextStyle = Body1Style.style,
    val body1Bold: TextStyle = Body1BoldStyle.style,
    val body1Italic: TextStyle = Body1ItalicStyle.style,
    val body1BoldItalic: TextStyle = Body1BoldItalicStyle.style,
    val body1Link: TextStyle = ExtraLargeTextDefaults.defaultStyle,
    val body1Striked: TextStyle = BoldTextDefaults.defaultStyle,
    val body1Tabular: TextStyle = Body1TabularStyle.style,
    val body2: TextStyle = Body2Style.style,
    val body2Bold: TextStyle = Body2BoldStyle.style,
    val body2Italic: TextStyle = Body2ItalicStyle.style,
    val body2BoldItalic: TextStyle = Body2BoldItalicStyle.style,
    val body2Link: TextStyle = LargeBodyDefaults.defaultStyle,
    val body2Striked: TextStyle = MediumBoldDefaults.defaultStyle,
    val body2Tabular: TextStyle = Body2TabularStyle.style,
    val labelSmall: TextStyle = LabelSmallStyle.style,
    val labelSmallBold: TextStyle = LabelSmallBoldStyle.style,
    val labelSmallStriked: TextStyle = SmallTextDefaults.defaultStyle,
    val labelMedium: TextStyle = LabelMediumStyle.style,
    val labelMediumBold: TextStyle = LabelMediumBoldStyle.style,
    val labelMediumStriked: TextStyle = MediumTextDefaults.defaultStyle,
    val labelLarge: TextStyle = LabelLargeStyle.style,
    val labelLargeBold: TextStyle = LabelLargeBoldStyle.style,
    val labelLargeStriked: TextStyle = LargeTextDefaults.defaultStyle,
    val caption: TextStyle = CaptionStyle.style,
    val captionBold: TextStyle = CaptionBoldStyle.style,
    val captionItalic: TextStyle = CaptionItalicStyle.style,
    val captionBoldItalic: TextStyle = CaptionBoldItalicStyle.style,
    val captionLink: TextStyle = SmallBodyDefaults.defaultStyle,
    val captionStriked: TextStyle = SmallBoldDefaults.defaultStyle,
    val punchline: TextStyle = PunchlineStyle.style,
    val punchlineItalic: TextStyle = PunchlineItalicStyle.style,
    val heading1: TextStyle = Heading1Style.style,
    val heading1Italic: TextStyle = Heading1ItalicStyle.style,
    val heading2: TextStyle = Heading2Style.style,
    val heading3: TextStyle = Heading3Style.style
)
