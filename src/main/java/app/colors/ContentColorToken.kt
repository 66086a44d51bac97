/*
 * Names each text color slot as an enum entry and resolves an entry against a RevolveColorsText
 * palette into a Compose Color. resolveColor selects the field named like the token, converts it
 * with toULong and passes the result to Color as its packed value. The tokens keep no state, so
 * the color comes wholly from the palette instance handed in.
 */
package app.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The entries mirror the text palette's fields one to one, and declaration order fixes each
 * ordinal, with every base entry ahead of its variants. Every Static entry pairs its base with
 * only a Disabled variant, never a Hover.
 */
internal enum class ContentColorToken {
  StaticDefaultHi,
  StaticDefaultHiDisabled,
  StaticDefaultMid,
  StaticDefaultMidDisabled,
  StaticDefaultLow,
  StaticDefaultLowDisabled,

  StaticWarningHi,
  StaticWarningHiDisabled,

  StaticDangerHi,
  StaticDangerHiDisabled,

  StaticSuccessHi,
  StaticSuccessHiDisabled,

  StaticInfoHi,
  StaticInfoHiDisabled,

  /**
   * The Static Brand and Light groups have no counterpart among ColorToken's Static entries.
   */
  StaticBrandHi,
  StaticBrandHiDisabled,
  StaticBrandMid,
  StaticBrandMidDisabled,
  StaticBrandLow,
  StaticBrandLowDisabled,

  StaticLightHi,
  StaticLightHiDisabled,

  /**
   * The Action Default and Brand levels carry Hover, Pressed, Hoverpressed and Disabled variants,
   * and Default has Hi and Low but no Mid level.
   */
  ActionDefaultHi,
  ActionDefaultHiHover,
  ActionDefaultHiPressed,
  ActionDefaultHiHoverpressed,
  ActionDefaultHiDisabled,

  ActionDefaultLow,
  ActionDefaultLowHover,
  ActionDefaultLowPressed,
  ActionDefaultLowHoverpressed,
  ActionDefaultLowDisabled,

  ActionBrandHi,
  ActionBrandHiHover,
  ActionBrandHiPressed,
  ActionBrandHiHoverpressed,
  ActionBrandHiDisabled,

  ActionBrandMid,
  ActionBrandMidHover,
  ActionBrandMidPressed,
  ActionBrandMidHoverpressed,
  ActionBrandMidDisabled,

  ActionBrandLow,
  ActionBrandLowHover,
  ActionBrandLowPressed,
  ActionBrandLowHoverpressed,
  ActionBrandLowDisabled,

  /**
   * The Danger and Success actions have Hover and Disabled variants but no Pressed or
   * Hoverpressed.
   */
  ActionDangerHi,
  ActionDangerHiHover,
  ActionDangerHiDisabled,

  ActionSuccessHi,
  ActionSuccessHiHover,
  ActionSuccessHiDisabled,
  /**
   * Onaction entries take Pressed and Disabled variants but never Hover, so a hovered state has no
   * token of its own in this group.
   */
  OnactionDefaultHi,
  OnactionDefaultHiPressed,
  OnactionDefaultHiDisabled,

  OnactionDefaultMid,
  OnactionDefaultMidPressed,
  OnactionDefaultMidDisabled,

  OnactionDefaultLow,
  OnactionDefaultLowPressed,
  OnactionDefaultLowDisabled,

  OnactionDangerHi,
  OnactionDangerHiPressed,
  OnactionDangerHiDisabled,

  OnactionDangerMid,
  OnactionDangerMidPressed,
  OnactionDangerMidDisabled,

  OnactionSuccessHi,
  OnactionSuccessHiPressed,
  OnactionSuccessHiDisabled,
  /**
   * This lone semicolon ends the entry list so that resolveColor can follow, and the trailing
   * comma before it is allowed.
   */
  ;

  /**
   * Here the when sits inside the Color call, whereas ColorToken applies let after its when; both
   * wrap the toULong bits of the selected value, so equal palette values give equal colors. The
   * exhaustive when means a new entry without a branch fails to compile. Worked case:
   * OnactionDangerMidPressed reads colors.onactionDangerMidPressed, and a value of -1 becomes
   * 18446744073709551615uL before Color wraps it.
   */
  @Composable
  internal fun resolveColor(colors: RevolveColorsText): Color =
    Color(when (this) {
      StaticDefaultHi -> colors.staticDefaultHi
      StaticDefaultHiDisabled -> colors.staticDefaultHiDisabled
      StaticDefaultMid -> colors.staticDefaultMid
      StaticDefaultMidDisabled -> colors.staticDefaultMidDisabled
      StaticDefaultLow -> colors.staticDefaultLow
      StaticDefaultLowDisabled -> colors.staticDefaultLowDisabled
      StaticWarningHi -> colors.staticWarningHi
      StaticWarningHiDisabled -> colors.staticWarningHiDisabled
      StaticDangerHi -> colors.staticDangerHi
      StaticDangerHiDisabled -> colors.staticDangerHiDisabled
      StaticSuccessHi -> colors.staticSuccessHi
      StaticSuccessHiDisabled -> colors.staticSuccessHiDisabled
      StaticInfoHi -> colors.staticInfoHi
      StaticInfoHiDisabled -> colors.staticInfoHiDisabled
      StaticBrandHi -> colors.staticBrandHi
      StaticBrandHiDisabled -> colors.staticBrandHiDisabled
      StaticBrandMid -> colors.staticBrandMid
      StaticBrandMidDisabled -> colors.staticBrandMidDisabled
      StaticBrandLow -> colors.staticBrandLow
      StaticBrandLowDisabled -> colors.staticBrandLowDisabled
      StaticLightHi -> colors.staticLightHi
      StaticLightHiDisabled -> colors.staticLightHiDisabled
      ActionDefaultHi -> colors.actionDefaultHi
      ActionDefaultHiHover -> colors.actionDefaultHiHover
      ActionDefaultHiPressed -> colors.actionDefaultHiPressed
      ActionDefaultHiHoverpressed -> colors.actionDefaultHiHoverpressed
      ActionDefaultHiDisabled -> colors.actionDefaultHiDisabled
      ActionDefaultLow -> colors.actionDefaultLow
      ActionDefaultLowHover -> colors.actionDefaultLowHover
      ActionDefaultLowPressed -> colors.actionDefaultLowPressed
      ActionDefaultLowHoverpressed -> colors.actionDefaultLowHoverpressed
      ActionDefaultLowDisabled -> colors.actionDefaultLowDisabled
      ActionBrandHi -> colors.actionBrandHi
      ActionBrandHiHover -> colors.actionBrandHiHover
      ActionBrandHiPressed -> colors.actionBrandHiPressed
      ActionBrandHiHoverpressed -> colors.actionBrandHiHoverpressed
      ActionBrandHiDisabled -> colors.actionBrandHiDisabled
      ActionBrandMid -> colors.actionBrandMid
      ActionBrandMidHover -> colors.actionBrandMidHover
      ActionBrandMidPressed -> colors.actionBrandMidPressed
      ActionBrandMidHoverpressed -> colors.actionBrandMidHoverpressed
      ActionBrandMidDisabled -> colors.actionBrandMidDisabled
      ActionBrandLow -> colors.actionBrandLow
      ActionBrandLowHover -> colors.actionBrandLowHover
      ActionBrandLowPressed -> colors.actionBrandLowPressed
      ActionBrandLowHoverpressed -> colors.actionBrandLowHoverpressed
      ActionBrandLowDisabled -> colors.actionBrandLowDisabled
      ActionDangerHi -> colors.actionDangerHi
      ActionDangerHiHover -> colors.actionDangerHiHover
      ActionDangerHiDisabled -> colors.actionDangerHiDisabled
      ActionSuccessHi -> colors.actionSuccessHi
      ActionSuccessHiHover -> colors.actionSuccessHiHover
      ActionSuccessHiDisabled -> colors.actionSuccessHiDisabled
      OnactionDefaultHi -> colors.onactionDefaultHi
      OnactionDefaultHiPressed -> colors.onactionDefaultHiPressed
      OnactionDefaultHiDisabled -> colors.onactionDefaultHiDisabled
      OnactionDefaultMid -> colors.onactionDefaultMid
      OnactionDefaultMidPressed -> colors.onactionDefaultMidPressed
      OnactionDefaultMidDisabled -> colors.onactionDefaultMidDisabled
      OnactionDefaultLow -> colors.onactionDefaultLow
      OnactionDefaultLowPressed -> colors.onactionDefaultLowPressed
      OnactionDefaultLowDisabled -> colors.onactionDefaultLowDisabled
      OnactionDangerHi -> colors.onactionDangerHi
      OnactionDangerHiPressed -> colors.onactionDangerHiPressed
      OnactionDangerHiDisabled -> colors.onactionDangerHiDisabled
      OnactionDangerMid -> colors.onactionDangerMid
      OnactionDangerMidPressed -> colors.onactionDangerMidPressed
      OnactionDangerMidDisabled -> colors.onactionDangerMidDisabled
      OnactionSuccessHi -> colors.onactionSuccessHi
      OnactionSuccessHiPressed -> colors.onactionSuccessHiPressed
      // This is the final branch: each entry from StaticDefaultHi through
      // OnactionSuccessHiDisabled has exactly one branch, and no two branches read the same field.
      OnactionSuccessHiDisabled -> colors.onactionSuccessHiDisabled
    }.toULong())
}
