/*
 * Holds 45 color values, each stored as a raw long, as an immutable value object with
 * field-by-field equality, hashing and text output. The constructor copies its positional
 * arguments into final fields. Then equals, hashCode and toString each walk those same fields in
 * declaration order, so adding, removing or moving a field means editing the field list, the
 * constructor and all three methods together. Equality goes through Color2.equalsColor per field,
 * hashing folds the raw bits with Long.hashCode and HashUtils.combine using the multiplier 31, and
 * toString renders each value with Color2.toColorString. Instances share no state and need no call
 * order.
 */
package app.colors;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import color.Color2;

import hashing.HashUtils;

/**
 * Declared final so no subclass can exist, which keeps the instanceof test in equals symmetric:
 * both sides of a successful comparison are always exactly this class.
 */
public final class RevolveColorsBorder {

    /**
     * First of 12 fields prefixed static. The suffixes Hi, Mid and Low appear per tone, but not
     * every tone has all three: Danger and Success have Hi and Mid, while Info and Warning have
     * only Mid. Unlike the action group, these fields carry no Focus, Pressed or Disabled
     * variants.
     */
    public final long staticDefaultHi;
    public final long staticDefaultMid;
    public final long staticDefaultLow;
    public final long staticDangerHi;
    public final long staticDangerMid;
    public final long staticSuccessHi;
    public final long staticSuccessMid;
    public final long staticBrandHi;
    public final long staticBrandMid;
    public final long staticBrandLow;
    public final long staticInfoMid;
    public final long staticWarningMid;
    /**
     * First of 30 fields prefixed action. Each base value, such as actionDefaultHi, is followed by
     * its state variants in the order Focus, Pressed, Disabled. actionSuccessHi is the exception,
     * with only a Disabled variant. The same sequence is repeated in the constructor parameters,
     * equals, hashCode and toString.
     */
    public final long actionDefaultHi;
    public final long actionDefaultHiFocus;
    public final long actionDefaultHiPressed;
    public final long actionDefaultHiDisabled;
    public final long actionDefaultLow;
    public final long actionDefaultLowFocus;
    public final long actionDefaultLowPressed;
    public final long actionDefaultLowDisabled;
    public final long actionSuccessHi;
    public final long actionSuccessHiDisabled;
    public final long actionDangerHi;
    public final long actionDangerHiFocus;
    public final long actionDangerHiPressed;
    public final long actionDangerHiDisabled;
    public final long actionDangerLow;
    public final long actionDangerLowFocus;
    public final long actionDangerLowPressed;
    public final long actionDangerLowDisabled;
    public final long actionBrandHi;
    public final long actionBrandHiFocus;
    public final long actionBrandHiPressed;
    public final long actionBrandHiDisabled;
    public final long actionBrandMid;
    public final long actionBrandMidFocus;
    public final long actionBrandMidPressed;
    public final long actionBrandMidDisabled;
    public final long actionBrandLow;
    public final long actionBrandLowFocus;
    public final long actionBrandLowPressed;
    public final long actionBrandLowDisabled;
    /**
     * Last 3 fields, prefixed overlap: one base value followed by Hover and Disabled variants.
     * This group has no Focus or Pressed variant.
     */
    public final long overlapDefaultLow;
    public final long overlapDefaultLowHover;
    public final long overlapDefaultLowDisabled;

    /**
     * Takes all 45 colors positionally, in field declaration order. Every parameter is a long, so
     * passing two of them in the wrong order still compiles and silently swaps those colors.
     * Callers must match the order exactly. No argument is checked or converted; each value is
     * stored as given.
     */
    public RevolveColorsBorder(
            long staticDefaultHi,
            long staticDefaultMid,
            long staticDefaultLow,
            long staticDangerHi,
            long staticDangerMid,
            long staticSuccessHi,
            long staticSuccessMid,
            long staticBrandHi,
            long staticBrandMid,
            long staticBrandLow,
            long staticInfoMid,
            long staticWarningMid,
            long actionDefaultHi,
            long actionDefaultHiFocus,
            long actionDefaultHiPressed,
            long actionDefaultHiDisabled,
            long actionDefaultLow,
            long actionDefaultLowFocus,
            long actionDefaultLowPressed,
            long actionDefaultLowDisabled,
            long actionSuccessHi,
            long actionSuccessHiDisabled,
            long actionDangerHi,
            long actionDangerHiFocus,
            long actionDangerHiPressed,
            long actionDangerHiDisabled,
            long actionDangerLow,
            long actionDangerLowFocus,
            long actionDangerLowPressed,
            long actionDangerLowDisabled,
            long actionBrandHi,
            long actionBrandHiFocus,
            long actionBrandHiPressed,
            long actionBrandHiDisabled,
            long actionBrandMid,
            long actionBrandMidFocus,
            long actionBrandMidPressed,
            long actionBrandMidDisabled,
            long actionBrandLow,
            long actionBrandLowFocus,
            long actionBrandLowPressed,
            long actionBrandLowDisabled,
            long overlapDefaultLow,
            long overlapDefaultLowHover,
            long overlapDefaultLowDisabled
    ) {
        // Each assignment copies a primitive, so later changes to the caller's variables cannot
        // reach this instance, and the final fields cannot be reassigned after construction.
        this.staticDefaultHi = staticDefaultHi;
        this.staticDefaultMid = staticDefaultMid;
        this.staticDefaultLow = staticDefaultLow;
        this.staticDangerHi = staticDangerHi;
        this.staticDangerMid = staticDangerMid;
        this.staticSuccessHi = staticSuccessHi;
        this.staticSuccessMid = staticSuccessMid;
        this.staticBrandHi = staticBrandHi;
        this.staticBrandMid = staticBrandMid;
        this.staticBrandLow = staticBrandLow;
        this.staticInfoMid = staticInfoMid;
        this.staticWarningMid = staticWarningMid;
        this.actionDefaultHi = actionDefaultHi;
        this.actionDefaultHiFocus = actionDefaultHiFocus;
        this.actionDefaultHiPressed = actionDefaultHiPressed;
        this.actionDefaultHiDisabled = actionDefaultHiDisabled;
        this.actionDefaultLow = actionDefaultLow;
        this.actionDefaultLowFocus = actionDefaultLowFocus;
        this.actionDefaultLowPressed = actionDefaultLowPressed;
        this.actionDefaultLowDisabled = actionDefaultLowDisabled;
        this.actionSuccessHi = actionSuccessHi;
        this.actionSuccessHiDisabled = actionSuccessHiDisabled;
        this.actionDangerHi = actionDangerHi;
        this.actionDangerHiFocus = actionDangerHiFocus;
        this.actionDangerHiPressed = actionDangerHiPressed;
        this.actionDangerHiDisabled = actionDangerHiDisabled;
        this.actionDangerLow = actionDangerLow;
        this.actionDangerLowFocus = actionDangerLowFocus;
        this.actionDangerLowPressed = actionDangerLowPressed;
        this.actionDangerLowDisabled = actionDangerLowDisabled;
        this.actionBrandHi = actionBrandHi;
        this.actionBrandHiFocus = actionBrandHiFocus;
        this.actionBrandHiPressed = actionBrandHiPressed;
        this.actionBrandHiDisabled = actionBrandHiDisabled;
        this.actionBrandMid = actionBrandMid;
        this.actionBrandMidFocus = actionBrandMidFocus;
        this.actionBrandMidPressed = actionBrandMidPressed;
        this.actionBrandMidDisabled = actionBrandMidDisabled;
        this.actionBrandLow = actionBrandLow;
        this.actionBrandLowFocus = actionBrandLowFocus;
        this.actionBrandLowPressed = actionBrandLowPressed;
        this.actionBrandLowDisabled = actionBrandLowDisabled;
        this.overlapDefaultLow = overlapDefaultLow;
        this.overlapDefaultLowHover = overlapDefaultLowHover;
        this.overlapDefaultLowDisabled = overlapDefaultLowDisabled;
    }

    /**
     * Two instances are equal when every one of the 45 field pairs passes Color2.equalsColor.
     * Pairs are checked in declaration order, and the method returns false at the first mismatch,
     * so a difference in staticDefaultHi ends the check before any other field is read.
     */
    @Override
    public boolean equals(Object other) {
        // Identity shortcut: an instance equals itself without any field comparison.
        if (this == other) return true;
        // Also rejects null, because instanceof is false for null. Since the class is final, no
        // subclass instance can pass this test.
        if (!(other instanceof RevolveColorsBorder)) return false;

        // The cast cannot fail at this point, because the instanceof test above has already
        // passed.
        RevolveColorsBorder that = (RevolveColorsBorder) other;

        // Each field is compared through Color2.equalsColor rather than with ==, so equality
        // follows whatever rule that helper applies to two long color values. Keep new fields on
        // this helper so all fields are compared the same way.
        if (!Color2.equalsColor(this.staticDefaultHi, that.staticDefaultHi)) return false;
        if (!Color2.equalsColor(this.staticDefaultMid, that.staticDefaultMid)) return false;
        if (!Color2.equalsColor(this.staticDefaultLow, that.staticDefaultLow)) return false;
        if (!Color2.equalsColor(this.staticDangerHi, that.staticDangerHi)) return false;
        if (!Color2.equalsColor(this.staticDangerMid, that.staticDangerMid)) return false;
        if (!Color2.equalsColor(this.staticSuccessHi, that.staticSuccessHi)) return false;
        if (!Color2.equalsColor(this.staticSuccessMid, that.staticSuccessMid)) return false;
        if (!Color2.equalsColor(this.staticBrandHi, that.staticBrandHi)) return false;
        if (!Color2.equalsColor(this.staticBrandMid, that.staticBrandMid)) return false;
        if (!Color2.equalsColor(this.staticBrandLow, that.staticBrandLow)) return false;
        if (!Color2.equalsColor(this.staticInfoMid, that.staticInfoMid)) return false;
        if (!Color2.equalsColor(this.staticWarningMid, that.staticWarningMid)) return false;
        if (!Color2.equalsColor(this.actionDefaultHi, that.actionDefaultHi)) return false;
        if (!Color2.equalsColor(this.actionDefaultHiFocus, that.actionDefaultHiFocus)) return false;
        if (!Color2.equalsColor(this.actionDefaultHiPressed, that.actionDefaultHiPressed)) return false;
        if (!Color2.equalsColor(this.actionDefaultHiDisabled, that.actionDefaultHiDisabled)) return false;
        if (!Color2.equalsColor(this.actionDefaultLow, that.actionDefaultLow)) return false;
        if (!Color2.equalsColor(this.actionDefaultLowFocus, that.actionDefaultLowFocus)) return false;
        if (!Color2.equalsColor(this.actionDefaultLowPressed, that.actionDefaultLowPressed)) return false;
        if (!Color2.equalsColor(this.actionDefaultLowDisabled, that.actionDefaultLowDisabled)) return false;
        if (!Color2.equalsColor(this.actionSuccessHi, that.actionSuccessHi)) return false;
        if (!Color2.equalsColor(this.actionSuccessHiDisabled, that.actionSuccessHiDisabled)) return false;
        if (!Color2.equalsColor(this.actionDangerHi, that.actionDangerHi)) return false;
        if (!Color2.equalsColor(this.actionDangerHiFocus, that.actionDangerHiFocus)) return false;
        if (!Color2.equalsColor(this.actionDangerHiPressed, that.actionDangerHiPressed)) return false;
        if (!Color2.equalsColor(this.actionDangerHiDisabled, that.actionDangerHiDisabled)) return false;
        if (!Color2.equalsColor(this.actionDangerLow, that.actionDangerLow)) return false;
        if (!Color2.equalsColor(this.actionDangerLowFocus, that.actionDangerLowFocus)) return false;
        if (!Color2.equalsColor(this.actionDangerLowPressed, that.actionDangerLowPressed)) return false;
        if (!Color2.equalsColor(this.actionDangerLowDisabled, that.actionDangerLowDisabled)) return false;
        if (!Color2.equalsColor(this.actionBrandHi, that.actionBrandHi)) return false;
        if (!Color2.equalsColor(this.actionBrandHiFocus, that.actionBrandHiFocus)) return false;
        if (!Color2.equalsColor(this.actionBrandHiPressed, that.actionBrandHiPressed)) return false;
        if (!Color2.equalsColor(this.actionBrandHiDisabled, that.actionBrandHiDisabled)) return false;
        if (!Color2.equalsColor(this.actionBrandMid, that.actionBrandMid)) return false;
        if (!Color2.equalsColor(this.actionBrandMidFocus, that.actionBrandMidFocus)) return false;
        if (!Color2.equalsColor(this.actionBrandMidPressed, that.actionBrandMidPressed)) return false;
        if (!Color2.equalsColor(this.actionBrandMidDisabled, that.actionBrandMidDisabled)) return false;
        if (!Color2.equalsColor(this.actionBrandLow, that.actionBrandLow)) return false;
        if (!Color2.equalsColor(this.actionBrandLowFocus, that.actionBrandLowFocus)) return false;
        if (!Color2.equalsColor(this.actionBrandLowPressed, that.actionBrandLowPressed)) return false;
        if (!Color2.equalsColor(this.actionBrandLowDisabled, that.actionBrandLowDisabled)) return false;
        if (!Color2.equalsColor(this.overlapDefaultLow, that.overlapDefaultLow)) return false;
        if (!Color2.equalsColor(this.overlapDefaultLowHover, that.overlapDefaultLowHover)) return false;
        // The last pair needs no early exit: all 44 earlier pairs already matched, so its
        // comparison result is the answer.
        return Color2.equalsColor(this.overlapDefaultLowDisabled, that.overlapDefaultLowDisabled);
    }

    /**
     * Builds an int hash by folding all 45 fields in declaration order. It starts from
     * Long.hashCode of the first field times 31 and ends by adding the last field's hash without a
     * further multiply. The int arithmetic in the steps written out here wraps silently on
     * overflow, so negative results are normal.
     */
    @Override
    public int hashCode() {
        int stability = Color2.stability;
        ColorSpace colorSpace = ColorSpaces.INSTANCE.getSrgb();
        // Seeds the hash from the first field. Long.hashCode XORs the upper 32 bits of the value
        // into the lower 32, so 0x0000000100000002L hashes to 1 ^ 2 = 3, and the seed becomes 3 *
        // 31 = 93.
        int result = Long.hashCode(this.staticDefaultHi) * 31;
        // Each middle field is folded in by HashUtils.combine. It receives the field value, the
        // running result and the multiplier 31, in that argument order; keep that order when
        // adding a field.
        result = HashUtils.combine(this.staticDefaultMid, result, 31);
        result = HashUtils.combine(this.staticDefaultLow, result, 31);
        result = HashUtils.combine(this.staticDangerHi, result, 31);
        result = HashUtils.combine(this.staticDangerMid, result, 31);
        result = HashUtils.combine(this.staticSuccessHi, result, 31);
        result = HashUtils.combine(this.staticSuccessMid, result, 31);
        result = HashUtils.combine(this.staticBrandHi, result, 31);
        result = HashUtils.combine(this.staticBrandMid, result, 31);
        result = HashUtils.combine(this.staticBrandLow, result, 31);
        result = HashUtils.combine(this.staticInfoMid, result, 31);
        result = HashUtils.combine(this.staticWarningMid, result, 31);
        result = HashUtils.combine(this.actionDefaultHi, result, 31);
        result = HashUtils.combine(this.actionDefaultHiFocus, result, 31);
        result = HashUtils.combine(this.actionDefaultHiPressed, result, 31);
        result = HashUtils.combine(this.actionDefaultHiDisabled, result, 31);
        result = HashUtils.combine(this.actionDefaultLow, result, 31);
        result = HashUtils.combine(this.actionDefaultLowFocus, result, 31);
        result = HashUtils.combine(this.actionDefaultLowPressed, result, 31);
        result = HashUtils.combine(this.actionDefaultLowDisabled, result, 31);
        result = HashUtils.combine(this.actionSuccessHi, result, 31);
        result = HashUtils.combine(this.actionSuccessHiDisabled, result, 31);
        result = HashUtils.combine(this.actionDangerHi, result, 31);
        result = HashUtils.combine(this.actionDangerHiFocus, result, 31);
        // This step is written out inline: the field's Long.hashCode is added to the running
        // result and the sum is multiplied by 31. For example, a running result of 10 and a field
        // hash of 2 give (2 + 10) * 31 = 372.
        result = (Long.hashCode(this.actionDangerHiPressed) + result) * 31;
        result = HashUtils.combine(this.actionDangerHiDisabled, result, 31);
        result = HashUtils.combine(this.actionDangerLow, result, 31);
        result = HashUtils.combine(this.actionDangerLowFocus, result, 31);
        result = HashUtils.combine(this.actionDangerLowPressed, result, 31);
        result = HashUtils.combine(this.actionDangerLowDisabled, result, 31);
        result = HashUtils.combine(this.actionBrandHi, result, 31);
        result = HashUtils.combine(this.actionBrandHiFocus, result, 31);
        result = HashUtils.combine(this.actionBrandHiPressed, result, 31);
        result = HashUtils.combine(this.actionBrandHiDisabled, result, 31);
        result = HashUtils.combine(this.actionBrandMid, result, 31);
        result = HashUtils.combine(this.actionBrandMidFocus, result, 31);
        result = HashUtils.combine(this.actionBrandMidPressed, result, 31);
        result = HashUtils.combine(this.actionBrandMidDisabled, result, 31);
        result = HashUtils.combine(this.actionBrandLow, result, 31);
        result = HashUtils.combine(this.actionBrandLowFocus, result, 31);
        result = HashUtils.combine(this.actionBrandLowPressed, result, 31);
        result = HashUtils.combine(this.actionBrandLowDisabled, result, 31);
        // The second-to-last and earlier fields still go through HashUtils.combine; only the final
        // field is handled differently, at the return.
        result = HashUtils.combine(this.overlapDefaultLow, result, 31);
        result = HashUtils.combine(this.overlapDefaultLowHover, result, 31);
        // Finishes by adding the last field's hash with no multiply. With a running result of 372
        // and a last field hashing to 5, the returned hash is 377.
        return Long.hashCode(this.overlapDefaultLowDisabled) + result;
    }

    /**
     * Produces one line of text of the form RevolveColorsBorder(staticDefaultHi=..., ...,
     * overlapDefaultLowDisabled=...), listing all 45 fields in declaration order.
     */
    @Override
    public String toString() {
        // All 45 values are first converted to text with Color2.toColorString and stored in locals
        // that shadow the field names. In the builder below, each bare name therefore refers to
        // the string, while this.name would refer to the raw long.
        final String staticDefaultHi = Color2.toColorString(this.staticDefaultHi);
        final String staticDefaultMid = Color2.toColorString(this.staticDefaultMid);
        final String staticDefaultLow = Color2.toColorString(this.staticDefaultLow);
        final String staticDangerHi = Color2.toColorString(this.staticDangerHi);
        final String staticDangerMid = Color2.toColorString(this.staticDangerMid);
        final String staticSuccessHi = Color2.toColorString(this.staticSuccessHi);
        final String staticSuccessMid = Color2.toColorString(this.staticSuccessMid);
        final String staticBrandHi = Color2.toColorString(this.staticBrandHi);
        final String staticBrandMid = Color2.toColorString(this.staticBrandMid);
        final String staticBrandLow = Color2.toColorString(this.staticBrandLow);
        final String staticInfoMid = Color2.toColorString(this.staticInfoMid);
        final String staticWarningMid = Color2.toColorString(this.staticWarningMid);
        final String actionDefaultHi = Color2.toColorString(this.actionDefaultHi);
        final String actionDefaultHiFocus = Color2.toColorString(this.actionDefaultHiFocus);
        final String actionDefaultHiPressed = Color2.toColorString(this.actionDefaultHiPressed);
        final String actionDefaultHiDisabled = Color2.toColorString(this.actionDefaultHiDisabled);
        final String actionDefaultLow = Color2.toColorString(this.actionDefaultLow);
        final String actionDefaultLowFocus = Color2.toColorString(this.actionDefaultLowFocus);
        final String actionDefaultLowPressed = Color2.toColorString(this.actionDefaultLowPressed);
        final String actionDefaultLowDisabled = Color2.toColorString(this.actionDefaultLowDisabled);
        final String actionSuccessHi = Color2.toColorString(this.actionSuccessHi);
        final String actionSuccessHiDisabled = Color2.toColorString(this.actionSuccessHiDisabled);
        final String actionDangerHi = Color2.toColorString(this.actionDangerHi);
        final String actionDangerHiFocus = Color2.toColorString(this.actionDangerHiFocus);
        final String actionDangerHiPressed = Color2.toColorString(this.actionDangerHiPressed);
        final String actionDangerHiDisabled = Color2.toColorString(this.actionDangerHiDisabled);
        final String actionDangerLow = Color2.toColorString(this.actionDangerLow);
        final String actionDangerLowFocus = Color2.toColorString(this.actionDangerLowFocus);
        final String actionDangerLowPressed = Color2.toColorString(this.actionDangerLowPressed);
        final String actionDangerLowDisabled = Color2.toColorString(this.actionDangerLowDisabled);
        final String actionBrandHi = Color2.toColorString(this.actionBrandHi);
        final String actionBrandHiFocus = Color2.toColorString(this.actionBrandHiFocus);
        final String actionBrandHiPressed = Color2.toColorString(this.actionBrandHiPressed);
        final String actionBrandHiDisabled = Color2.toColorString(this.actionBrandHiDisabled);
        final String actionBrandMid = Color2.toColorString(this.actionBrandMid);
        final String actionBrandMidFocus = Color2.toColorString(this.actionBrandMidFocus);
        final String actionBrandMidPressed = Color2.toColorString(this.actionBrandMidPressed);
        final String actionBrandMidDisabled = Color2.toColorString(this.actionBrandMidDisabled);
        final String actionBrandLow = Color2.toColorString(this.actionBrandLow);
        final String actionBrandLowFocus = Color2.toColorString(this.actionBrandLowFocus);
        final String actionBrandLowPressed = Color2.toColorString(this.actionBrandLowPressed);
        final String actionBrandLowDisabled = Color2.toColorString(this.actionBrandLowDisabled);
        final String overlapDefaultLow = Color2.toColorString(this.overlapDefaultLow);
        final String overlapDefaultLowHover = Color2.toColorString(this.overlapDefaultLowHover);
        final String overlapDefaultLowDisabled = Color2.toColorString(this.overlapDefaultLowDisabled);

        // A single StringBuilder chain joins labels and strings. Each label after the first starts
        // with a comma and a space, and the closing parenthesis is appended last. The labels are
        // literal text, so renaming a field does not change its label here unless the literal is
        // edited too.
        return new StringBuilder()
                .append("RevolveColorsBorder(staticDefaultHi=").append(staticDefaultHi)
                .append(", staticDefaultMid=").append(staticDefaultMid)
                .append(", staticDefaultLow=").append(staticDefaultLow)
                .append(", staticDangerHi=").append(staticDangerHi)
                .append(", staticDangerMid=").append(staticDangerMid)
                .append(", staticSuccessHi=").append(staticSuccessHi)
                .append(", staticSuccessMid=").append(staticSuccessMid)
                .append(", staticBrandHi=").append(staticBrandHi)
                .append(", staticBrandMid=").append(staticBrandMid)
                .append(", staticBrandLow=").append(staticBrandLow)
                .append(", staticInfoMid=").append(staticInfoMid)
                .append(", staticWarningMid=").append(staticWarningMid)
                .append(", actionDefaultHi=").append(actionDefaultHi)
                .append(", actionDefaultHiFocus=").append(actionDefaultHiFocus)
                .append(", actionDefaultHiPressed=").append(actionDefaultHiPressed)
                .append(", actionDefaultHiDisabled=").append(actionDefaultHiDisabled)
                .append(", actionDefaultLow=").append(actionDefaultLow)
                .append(", actionDefaultLowFocus=").append(actionDefaultLowFocus)
                .append(", actionDefaultLowPressed=").append(actionDefaultLowPressed)
                .append(", actionDefaultLowDisabled=").append(actionDefaultLowDisabled)
                .append(", actionSuccessHi=").append(actionSuccessHi)
                .append(", actionSuccessHiDisabled=").append(actionSuccessHiDisabled)
                .append(", actionDangerHi=").append(actionDangerHi)
                .append(", actionDangerHiFocus=").append(actionDangerHiFocus)
                .append(", actionDangerHiPressed=").append(actionDangerHiPressed)
                .append(", actionDangerHiDisabled=").append(actionDangerHiDisabled)
                .append(", actionDangerLow=").append(actionDangerLow)
                .append(", actionDangerLowFocus=").append(actionDangerLowFocus)
                .append(", actionDangerLowPressed=").append(actionDangerLowPressed)
                .append(", actionDangerLowDisabled=").append(actionDangerLowDisabled)
                .append(", actionBrandHi=").append(actionBrandHi)
                .append(", actionBrandHiFocus=").append(actionBrandHiFocus)
                .append(", actionBrandHiPressed=").append(actionBrandHiPressed)
                .append(", actionBrandHiDisabled=").append(actionBrandHiDisabled)
                .append(", actionBrandMid=").append(actionBrandMid)
                .append(", actionBrandMidFocus=").append(actionBrandMidFocus)
                .append(", actionBrandMidPressed=").append(actionBrandMidPressed)
                .append(", actionBrandMidDisabled=").append(actionBrandMidDisabled)
                .append(", actionBrandLow=").append(actionBrandLow)
                .append(", actionBrandLowFocus=").append(actionBrandLowFocus)
                .append(", actionBrandLowPressed=").append(actionBrandLowPressed)
                .append(", actionBrandLowDisabled=").append(actionBrandLowDisabled)
                .append(", overlapDefaultLow=").append(overlapDefaultLow)
                .append(", overlapDefaultLowHover=").append(overlapDefaultLowHover)
                .append(", overlapDefaultLowDisabled=").append(overlapDefaultLowDisabled)
                .append(")").toString();
    }

}
