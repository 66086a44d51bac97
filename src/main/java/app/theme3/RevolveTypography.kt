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
import app.style.TextStyleC as Body1BoldItalicStyle
import app.style.TextStyleD as Body1BoldStyle
import app.style.TextStyleA as Body1ItalicStyle
import app.style.TextStyleB as Body1Style
import app.style.TextStyleG as Body1TabularStyle
import app.style.TextStyleJ as Body2BoldItalicStyle
import app.style.TextStyleK as Body2BoldStyle
import app.style.TextStyleH as Body2ItalicStyle
import app.style.TextStyleI as Body2Style
import app.style.TextStyleN as Body2TabularStyle
import app.style.DisplayStyleC as LabelMediumBoldStyle
import app.style.DisplayStyleB as LabelMediumStyle
import app.style.DisplayStyleF as LabelSmallBoldStyle
import app.style.DisplayStyleE as LabelSmallStyle
import app.style.DisplayStyleH as PunchlineItalicStyle
import app.style.DisplayStyleI as PunchlineStyle
import app.style.CaptionStyleW as Heading2Style
import app.style.CaptionStyleX as Heading3Style
import app.style.CaptionStyleZ as LabelLargeBoldStyle
import app.style.CaptionStyleY as LabelLargeStyle
import app.style.LabelStyleQ as CaptionBoldItalicStyle
import app.style.LabelStyleR as CaptionBoldStyle
import app.style.LabelStyleO as CaptionItalicStyle
import app.style.LabelStyleP as CaptionStyle
import app.style.HeadingStyleU as Heading1ItalicStyle
import app.style.HeadingStyleV as Heading1Style

/**
 * Every entry defaults to a shared style constant, so RevolveTypography() with no arguments gives
 * the standard set. copy() can replace single entries and keeps the rest. Equality compares all
 * thirty-five styles. Base, bold and italic styles come from each app.style *Style class's style field.
 * Link and striked styles are the app.style *Defaults values. Changing one of those
 * shared objects changes every instance that relies on the default.
 */
data class RevolveTypography(
    val body1: TextStyle = Body1Style.style,
    val body1Bold: TextStyle = Body1BoldStyle.style,
    val body1Italic: TextStyle = Body1ItalicStyle.style,
    val body1BoldItalic: TextStyle = Body1BoldItalicStyle.style,
    val body1Link: TextStyle = ExtraLargeTextDefaults,
    val body1Striked: TextStyle = BoldTextDefaults,
    val body1Tabular: TextStyle = Body1TabularStyle.style,
    val body2: TextStyle = Body2Style.style,
    val body2Bold: TextStyle = Body2BoldStyle.style,
    val body2Italic: TextStyle = Body2ItalicStyle.style,
    val body2BoldItalic: TextStyle = Body2BoldItalicStyle.style,
    val body2Link: TextStyle = LargeBodyDefaults,
    val body2Striked: TextStyle = MediumBoldDefaults,
    val body2Tabular: TextStyle = Body2TabularStyle.style,
    val labelSmall: TextStyle = LabelSmallStyle.style,
    val labelSmallBold: TextStyle = LabelSmallBoldStyle.style,
    val labelSmallStriked: TextStyle = SmallTextDefaults,
    val labelMedium: TextStyle = LabelMediumStyle.style,
    val labelMediumBold: TextStyle = LabelMediumBoldStyle.style,
    val labelMediumStriked: TextStyle = MediumTextDefaults,
    val labelLarge: TextStyle = LabelLargeStyle.style,
    val labelLargeBold: TextStyle = LabelLargeBoldStyle.style,
    val labelLargeStriked: TextStyle = LargeTextDefaults,
    val caption: TextStyle = CaptionStyle.style,
    val captionBold: TextStyle = CaptionBoldStyle.style,
    val captionItalic: TextStyle = CaptionItalicStyle.style,
    val captionBoldItalic: TextStyle = CaptionBoldItalicStyle.style,
    val captionLink: TextStyle = SmallBodyDefaults,
    val captionStriked: TextStyle = SmallBoldDefaults,
    val punchline: TextStyle = PunchlineStyle.style,
    val punchlineItalic: TextStyle = PunchlineItalicStyle.style,
    val heading1: TextStyle = Heading1Style.style,
    val heading1Italic: TextStyle = Heading1ItalicStyle.style,
    val heading2: TextStyle = Heading2Style.style,
    val heading3: TextStyle = Heading3Style.style
)
