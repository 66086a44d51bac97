/*
 * Names every background color slot of the palette as an enum entry and turns an entry into a
 * Compose Color. A caller picks a token, then calls resolveColor with a RevolveColorsBackground
 * instance. That method reads the one matching field and wraps its bits as a Color. The enum keeps
 * no state of its own, so the same token gives different colors for different palette instances
 * passed in. Entry names and palette field names line up one to one, differing only in the case of
 * the first letter.
 */
package app.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Declaration order sets each entry's ordinal and its place in entries. Within a group the base
 * entry comes first, then whichever of its Hover, Pressed, Hoverpressed and Disabled variants
 * exist, in that order. Internal visibility keeps the type inside its module.
 */
internal enum class ColorToken {
    /**
     * The Static Default, Warning, Danger and Success groups each give the Hi, Mid and Low levels
     * a Hover and a Disabled variant; of these groups only Default also has a Min level.
     */
    StaticDefaultHi,
    StaticDefaultHiHover,
    StaticDefaultHiDisabled,
    StaticDefaultMid,
    StaticDefaultMidHover,
    StaticDefaultMidDisabled,
    StaticDefaultLow,
    StaticDefaultLowHover,
    StaticDefaultLowDisabled,
    StaticDefaultMin,
    StaticDefaultMinHover,
    StaticDefaultMinDisabled,
    StaticWarningHi,
    StaticWarningHiHover,
    StaticWarningHiDisabled,
    StaticWarningMid,
    StaticWarningMidHover,
    StaticWarningMidDisabled,
    StaticWarningLow,
    StaticWarningLowHover,
    StaticWarningLowDisabled,
    StaticDangerHi,
    StaticDangerHiHover,
    StaticDangerHiDisabled,
    StaticDangerMid,
    StaticDangerMidHover,
    StaticDangerMidDisabled,
    StaticDangerLow,
    StaticDangerLowHover,
    StaticDangerLowDisabled,
    StaticSuccessHi,
    StaticSuccessHiHover,
    StaticSuccessHiDisabled,
    StaticSuccessMid,
    StaticSuccessMidHover,
    StaticSuccessMidDisabled,
    StaticSuccessLow,
    StaticSuccessLowHover,
    StaticSuccessLowDisabled,
    /**
     * Info is the only Static group with a Max level, and Max is listed ahead of Hi.
     */
    StaticInfoMax,
    StaticInfoMaxHover,
    StaticInfoMaxDisabled,
    StaticInfoHi,
    StaticInfoHiHover,
    StaticInfoHiDisabled,
    StaticInfoMid,
    StaticInfoMidHover,
    StaticInfoMidDisabled,
    StaticInfoLow,
    StaticInfoLowHover,
    StaticInfoLowDisabled,
    /**
     * Backup has just Low and LowDisabled, with no Hover variant in between.
     */
    StaticBackupLow,
    StaticBackupLowDisabled,
    /**
     * Action entries at the Hi, Mid or Low level add Pressed and Hoverpressed between Hover and
     * Disabled, while Min levels stop at Hover and Disabled.
     */
    ActionDefaultHi,
    ActionDefaultHiHover,
    ActionDefaultHiPressed,
    ActionDefaultHiHoverpressed,
    ActionDefaultHiDisabled,
    ActionDefaultMid,
    ActionDefaultMidHover,
    ActionDefaultMidPressed,
    ActionDefaultMidHoverpressed,
    ActionDefaultMidDisabled,
    ActionDefaultLow,
    ActionDefaultLowHover,
    ActionDefaultLowPressed,
    ActionDefaultLowHoverpressed,
    ActionDefaultLowDisabled,
    ActionDefaultMin,
    ActionDefaultMinHover,
    ActionDefaultMinDisabled,
    /**
     * The three Brand action entries have no state variants at all.
     */
    ActionDefaultBrandHi,
    ActionDefaultBrandMid,
    ActionDefaultBrandLow,
    ActionDangerHi,
    ActionDangerHiHover,
    ActionDangerHiPressed,
    ActionDangerHiHoverpressed,
    ActionDangerHiDisabled,
    ActionDangerMin,
    ActionDangerMinHover,
    ActionDangerMinDisabled,
    ActionSuccessHi,
    ActionSuccessHiHover,
    ActionSuccessHiPressed,
    ActionSuccessHiHoverpressed,
    ActionSuccessHiDisabled,
    ActionSuccessMin,
    ActionSuccessMinHover,
    ActionSuccessMinDisabled,
    /**
     * The Surface tokens, Default and Brand at three levels each, likewise carry no state
     * variants.
     */
    SurfaceDefaultHi,
    SurfaceDefaultMid,
    SurfaceDefaultLow,
    SurfaceBrandHi,
    SurfaceBrandMid,
    SurfaceBrandLow,
    /**
     * Float runs Low, Mid, Hi, the reverse of the other groups' order, and FloatDefaultHi has a
     * Hover but no Disabled variant.
     */
    FloatDefaultLow,
    FloatDefaultLowHover,
    FloatDefaultLowDisabled,
    FloatDefaultMid,
    FloatDefaultMidHover,
    FloatDefaultMidDisabled,
    FloatDefaultHi,
    FloatDefaultHiHover,
    /**
     * Overlap and Raised each have only a Low level, with Hover and Disabled variants.
     */
    OverlapDefaultLow,
    OverlapDefaultLowHover,
    OverlapDefaultLowDisabled,
    RaisedDefaultLow,
    RaisedDefaultLowHover,
    RaisedDefaultLowDisabled,
    /**
     * The Overlay names have no Default segment and no variants, and they map to overlayHi and
     * overlayLow.
     */
    OverlayHi,
    /**
     * The semicolon after the last entry is required because the enum body goes on to declare a
     * function.
     */
    OverlayLow;

    @Composable
    internal fun resolveColor(colors: RevolveColorsBackground): Color =
        when (this) {
            // Worked case: ActionDangerHiPressed.resolveColor(p) takes the branch that reads
            // p.actionDangerHiPressed. If that field holds -1, toULong keeps every bit and gives
            // 18446744073709551615uL, which Color then stores as its packed value unchanged.
            StaticDefaultHi -> colors.staticDefaultHi
            StaticDefaultHiHover -> colors.staticDefaultHiHover
            StaticDefaultHiDisabled -> colors.staticDefaultHiDisabled
            StaticDefaultMid -> colors.staticDefaultMid
            StaticDefaultMidHover -> colors.staticDefaultMidHover
            StaticDefaultMidDisabled -> colors.staticDefaultMidDisabled
            StaticDefaultLow -> colors.staticDefaultLow
            StaticDefaultLowHover -> colors.staticDefaultLowHover
            StaticDefaultLowDisabled -> colors.staticDefaultLowDisabled
            StaticDefaultMin -> colors.staticDefaultMin
            StaticDefaultMinHover -> colors.staticDefaultMinHover
            StaticDefaultMinDisabled -> colors.staticDefaultMinDisabled
            StaticWarningHi -> colors.staticWarningHi
            StaticWarningHiHover -> colors.staticWarningHiHover
            StaticWarningHiDisabled -> colors.staticWarningHiDisabled
            StaticWarningMid -> colors.staticWarningMid
            StaticWarningMidHover -> colors.staticWarningMidHover
            StaticWarningMidDisabled -> colors.staticWarningMidDisabled
            StaticWarningLow -> colors.staticWarningLow
            StaticWarningLowHover -> colors.staticWarningLowHover
            StaticWarningLowDisabled -> colors.staticWarningLowDisabled
            StaticDangerHi -> colors.staticDangerHi
            StaticDangerHiHover -> colors.staticDangerHiHover
            StaticDangerHiDisabled -> colors.staticDangerHiDisabled
            StaticDangerMid -> colors.staticDangerMid
            StaticDangerMidHover -> colors.staticDangerMidHover
            StaticDangerMidDisabled -> colors.staticDangerMidDisabled
            StaticDangerLow -> colors.staticDangerLow
            StaticDangerLowHover -> colors.staticDangerLowHover
            StaticDangerLowDisabled -> colors.staticDangerLowDisabled
            StaticSuccessHi -> colors.staticSuccessHi
            StaticSuccessHiHover -> colors.staticSuccessHiHover
            StaticSuccessHiDisabled -> colors.staticSuccessHiDisabled
            StaticSuccessMid -> colors.staticSuccessMid
            StaticSuccessMidHover -> colors.staticSuccessMidHover
            StaticSuccessMidDisabled -> colors.staticSuccessMidDisabled
            StaticSuccessLow -> colors.staticSuccessLow
            StaticSuccessLowHover -> colors.staticSuccessLowHover
            StaticSuccessLowDisabled -> colors.staticSuccessLowDisabled
            StaticInfoMax -> colors.staticInfoMax
            StaticInfoMaxHover -> colors.staticInfoMaxHover
            StaticInfoMaxDisabled -> colors.staticInfoMaxDisabled
            StaticInfoHi -> colors.staticInfoHi
            StaticInfoHiHover -> colors.staticInfoHiHover
            StaticInfoHiDisabled -> colors.staticInfoHiDisabled
            StaticInfoMid -> colors.staticInfoMid
            StaticInfoMidHover -> colors.staticInfoMidHover
            StaticInfoMidDisabled -> colors.staticInfoMidDisabled
            StaticInfoLow -> colors.staticInfoLow
            StaticInfoLowHover -> colors.staticInfoLowHover
            StaticInfoLowDisabled -> colors.staticInfoLowDisabled
            StaticBackupLow -> colors.staticBackupLow
            StaticBackupLowDisabled -> colors.staticBackupLowDisabled
            ActionDefaultHi -> colors.actionDefaultHi
            ActionDefaultHiHover -> colors.actionDefaultHiHover
            ActionDefaultHiPressed -> colors.actionDefaultHiPressed
            ActionDefaultHiHoverpressed -> colors.actionDefaultHiHoverpressed
            ActionDefaultHiDisabled -> colors.actionDefaultHiDisabled
            ActionDefaultMid -> colors.actionDefaultMid
            ActionDefaultMidHover -> colors.actionDefaultMidHover
            ActionDefaultMidPressed -> colors.actionDefaultMidPressed
            ActionDefaultMidHoverpressed -> colors.actionDefaultMidHoverpressed
            ActionDefaultMidDisabled -> colors.actionDefaultMidDisabled
            ActionDefaultLow -> colors.actionDefaultLow
            ActionDefaultLowHover -> colors.actionDefaultLowHover
            ActionDefaultLowPressed -> colors.actionDefaultLowPressed
            ActionDefaultLowHoverpressed -> colors.actionDefaultLowHoverpressed
            ActionDefaultLowDisabled -> colors.actionDefaultLowDisabled
            ActionDefaultMin -> colors.actionDefaultMin
            ActionDefaultMinHover -> colors.actionDefaultMinHover
            ActionDefaultMinDisabled -> colors.actionDefaultMinDisabled
            ActionDefaultBrandHi -> colors.actionDefaultBrandHi
            ActionDefaultBrandMid -> colors.actionDefaultBrandMid
            ActionDefaultBrandLow -> colors.actionDefaultBrandLow
            ActionDangerHi -> colors.actionDangerHi
            ActionDangerHiHover -> colors.actionDangerHiHover
            ActionDangerHiPressed -> colors.actionDangerHiPressed
            ActionDangerHiHoverpressed -> colors.actionDangerHiHoverpressed
            ActionDangerHiDisabled -> colors.actionDangerHiDisabled
            ActionDangerMin -> colors.actionDangerMin
            ActionDangerMinHover -> colors.actionDangerMinHover
            ActionDangerMinDisabled -> colors.actionDangerMinDisabled
            ActionSuccessHi -> colors.actionSuccessHi
            ActionSuccessHiHover -> colors.actionSuccessHiHover
            ActionSuccessHiPressed -> colors.actionSuccessHiPressed
            ActionSuccessHiHoverpressed -> colors.actionSuccessHiHoverpressed
            ActionSuccessHiDisabled -> colors.actionSuccessHiDisabled
            ActionSuccessMin -> colors.actionSuccessMin
            ActionSuccessMinHover -> colors.actionSuccessMinHover
            ActionSuccessMinDisabled -> colors.actionSuccessMinDisabled
            SurfaceDefaultHi -> colors.surfaceDefaultHi
            SurfaceDefaultMid -> colors.surfaceDefaultMid
            SurfaceDefaultLow -> colors.surfaceDefaultLow
            SurfaceBrandHi -> colors.surfaceBrandHi
            SurfaceBrandMid -> colors.surfaceBrandMid
            SurfaceBrandLow -> colors.surfaceBrandLow
            FloatDefaultLow -> colors.floatDefaultLow
            FloatDefaultLowHover -> colors.floatDefaultLowHover
            FloatDefaultLowDisabled -> colors.floatDefaultLowDisabled
            FloatDefaultMid -> colors.floatDefaultMid
            FloatDefaultMidHover -> colors.floatDefaultMidHover
            FloatDefaultMidDisabled -> colors.floatDefaultMidDisabled
            FloatDefaultHi -> colors.floatDefaultHi
            FloatDefaultHiHover -> colors.floatDefaultHiHover
            OverlapDefaultLow -> colors.overlapDefaultLow
            OverlapDefaultLowHover -> colors.overlapDefaultLowHover
            OverlapDefaultLowDisabled -> colors.overlapDefaultLowDisabled
            RaisedDefaultLow -> colors.raisedDefaultLow
            RaisedDefaultLowHover -> colors.raisedDefaultLowHover
            RaisedDefaultLowDisabled -> colors.raisedDefaultLowDisabled
            OverlayHi -> colors.overlayHi
            // Each branch only selects a value, and the single conversion after the when runs for
            // whichever branch matched. That conversion does no color space conversion or
            // clamping, so the palette values must already be in Compose's packed Color layout.
            OverlayLow -> colors.overlayLow
        }.let { Color(it.toULong()) } // the Java palette holds each Color as its packed Long value
}
