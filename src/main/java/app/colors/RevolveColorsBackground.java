/*
 * Holds one immutable set of 112 background colour values, each stored as a raw long and grouped
 * by name prefix into static tiers, action tiers with interaction states, surfaces, and float,
 * overlap, raised and overlay entries. Values arrive only through the single positional
 * constructor and never change afterwards, because every field is final and primitive. equals,
 * hashCode and toString each walk all 112 fields in declaration order. They hand the values to
 * Color2 for comparison and text, and to HashCombiner for hashing. Adding, removing or reordering
 * a field means editing the declarations, the constructor and all three methods together so they
 * stay in step.
 */
package app.colors;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import graphics.Color2;
import hashing.HashCombiner;

/**
 * Declared final, so no subclass can add state. This lets equals accept any
 * RevolveColorsBackground through a plain instanceof test without the symmetry problems a subclass
 * with extra fields would cause. The type has no setters, so a different palette needs a new
 * instance built through the constructor.
 */
public final class RevolveColorsBackground {

    // Static variables:
    // Base
    public final long staticDefaultHi;
    /**
     * Each static tier in this group follows the same three-field pattern of a base value, a Hover
     * value and a Disabled value, and the Hi, Mid, Low and Min tiers repeat it for twelve fields.
     * Despite the prefix, these are ordinary per-instance final fields, not Java static members,
     * so two instances can hold different values here.
     */
    public final long staticDefaultHiHover;
    public final long staticDefaultHiDisabled;
    /**
     * The three Mid entries sit between Hi and Low. The constructor, equals, hashCode and toString
     * all visit them in that same position, so moving them here means moving them in all four
     * places.
     */
    public final long staticDefaultMid;
    public final long staticDefaultMidHover;
    public final long staticDefaultMidDisabled;
    /**
     * Low tier of the Default group. Like every static tier it has Hover and Disabled partners but
     * no Pressed value, which only action fields carry.
     */
    public final long staticDefaultLow;
    public final long staticDefaultLowHover;
    public final long staticDefaultLowDisabled;
    /**
     * Min is the lowest tier of the Default group and comes with its Hover and Disabled partners.
     * No other static group declared below has a Min tier, and only Info adds a Max tier above Hi.
     */
    public final long staticDefaultMin;
    public final long staticDefaultMinHover;
    public final long staticDefaultMinDisabled;

    // Warning
    public final long staticWarningHi;
    /**
     * Warning repeats the Hi, Mid and Low tiers with Hover and Disabled each, nine fields in all,
     * and has no Min tier. The same nine-field shape is used for Danger and Success below.
     */
    public final long staticWarningHiHover;
    public final long staticWarningHiDisabled;
    public final long staticWarningMid;
    public final long staticWarningMidHover;
    public final long staticWarningMidDisabled;
    public final long staticWarningLow;
    public final long staticWarningLowHover;
    public final long staticWarningLowDisabled;

    // Danger
    public final long staticDangerHi;
    /**
     * Danger mirrors the Warning layout field for field. In hashCode, staticDangerMid is the first
     * field folded with an inline expression instead of a HashCombiner call, so a change to this
     * group should be checked against that step too.
     */
    public final long staticDangerHiHover;
    public final long staticDangerHiDisabled;
    public final long staticDangerMid;
    public final long staticDangerMidHover;
    public final long staticDangerMidDisabled;
    public final long staticDangerLow;
    public final long staticDangerLowHover;
    public final long staticDangerLowDisabled;

    // Success
    public final long staticSuccessHi;
    /**
     * Success keeps the same nine-field Hi, Mid and Low layout and closes the run of three status
     * groups that share one shape.
     */
    public final long staticSuccessHiHover;
    public final long staticSuccessHiDisabled;
    public final long staticSuccessMid;
    public final long staticSuccessMidHover;
    public final long staticSuccessMidDisabled;
    public final long staticSuccessLow;
    public final long staticSuccessLowHover;
    public final long staticSuccessLowDisabled;

    // Info
    public final long staticInfoMax;
    /**
     * Info is the only static group with a Max tier above Hi, giving it twelve fields: Max, Hi,
     * Mid and Low, each with Hover and Disabled.
     */
    public final long staticInfoMaxHover;
    public final long staticInfoMaxDisabled;
    public final long staticInfoHi;
    public final long staticInfoHiHover;
    public final long staticInfoHiDisabled;
    public final long staticInfoMid;
    public final long staticInfoMidHover;
    public final long staticInfoMidDisabled;
    public final long staticInfoLow;
    public final long staticInfoLowHover;
    public final long staticInfoLowDisabled;

    // Backup
    public final long staticBackupLow;
    /**
     * Backup has just a Low value and its Disabled partner, with no Hover entry, which makes it
     * the smallest static group at two fields.
     */
    public final long staticBackupLowDisabled;

    // Dynamic variables:
    // Action
    // Default
    public final long actionDefaultHi;
    /**
     * Each of the Hi, Mid and Low action tiers in Default carries five values: the base colour
     * plus Hover, Pressed, Hoverpressed and Disabled. Hoverpressed is a separate stored field, and
     * nothing in this class derives it from the Hover or Pressed values.
     */
    public final long actionDefaultHiHover;
    public final long actionDefaultHiPressed;
    public final long actionDefaultHiHoverpressed;
    /**
     * Disabled comes last of the five, after Hoverpressed. The same order (base, Hover, Pressed,
     * Hoverpressed, Disabled) repeats for Mid and Low below and in every method that lists the
     * fields.
     */
    public final long actionDefaultHiDisabled;
    public final long actionDefaultMid;
    public final long actionDefaultMidHover;
    public final long actionDefaultMidPressed;
    public final long actionDefaultMidHoverpressed;
    public final long actionDefaultMidDisabled;
    public final long actionDefaultLow;
    public final long actionDefaultLowHover;
    public final long actionDefaultLowPressed;
    public final long actionDefaultLowHoverpressed;
    public final long actionDefaultLowDisabled;
    public final long actionDefaultMin;
    /**
     * The Min tier drops Pressed and Hoverpressed and keeps only base, Hover and Disabled, so it
     * has three fields where Hi, Mid and Low have five.
     */
    public final long actionDefaultMinHover;
    public final long actionDefaultMinDisabled;
    /**
     * The three Brand entries have no interaction-state partners at all. Each is a single value,
     * and together they close the 21-field Default action group.
     */
    public final long actionDefaultBrandHi;
    public final long actionDefaultBrandMid;
    /**
     * actionDefaultBrandLow is the last Default action field, and the Danger actions begin right
     * after it in every listing.
     */
    public final long actionDefaultBrandLow;

    // Danger
    public final long actionDangerHi;
    /**
     * Danger actions use the five-field Hi layout followed by a three-field Min tier, eight fields
     * in all, and have no Mid or Low tier. actionDangerHiHover is another field that hashCode
     * folds with an inline expression rather than through HashCombiner.
     */
    public final long actionDangerHiHover;
    public final long actionDangerHiPressed;
    public final long actionDangerHiHoverpressed;
    public final long actionDangerHiDisabled;
    public final long actionDangerMin;
    public final long actionDangerMinHover;
    public final long actionDangerMinDisabled;

    // Success
    public final long actionSuccessHi;
    /**
     * Success actions repeat the Danger layout exactly: Hi with Hover, Pressed, Hoverpressed and
     * Disabled, then Min with Hover and Disabled.
     */
    public final long actionSuccessHiHover;
    public final long actionSuccessHiPressed;
    public final long actionSuccessHiHoverpressed;
    public final long actionSuccessHiDisabled;
    public final long actionSuccessMin;
    public final long actionSuccessMinHover;
    public final long actionSuccessMinDisabled;

    // Surface
    // Default
    public final long surfaceDefaultHi;
    /**
     * Surface values are plain Hi, Mid and Low with no Hover, Pressed or Disabled partners, for
     * both the Default and Brand sets.
     */
    public final long surfaceDefaultMid;
    public final long surfaceDefaultLow;

    // Brand
    public final long surfaceBrandHi;
    /**
     * Brand surfaces mirror the Default surfaces above, so the two sets together give six fields
     * with the same tier names.
     */
    public final long surfaceBrandMid;
    public final long surfaceBrandLow;

    // Float
    // Default
    public final long floatDefaultLow;
    /**
     * The Float group is declared Low first, then Mid, then Hi, which reverses the Hi-first order
     * used elsewhere. The constructor, equals, hashCode and toString all follow this Low-first
     * order. Low and Mid have Hover and Disabled, while Hi has only Hover, so the group holds
     * eight fields.
     */
    public final long floatDefaultLowHover;
    public final long floatDefaultLowDisabled;
    public final long floatDefaultMid;
    public final long floatDefaultMidHover;
    public final long floatDefaultMidDisabled;
    public final long floatDefaultHi;
    /**
     * Float Hi stops at Hover with no Disabled entry, which is why this group has eight fields
     * rather than nine.
     */
    public final long floatDefaultHiHover;

    // Overlap
    // Default
    public final long overlapDefaultLow;
    /**
     * Overlap has a single Low tier with Hover and Disabled, three fields in all.
     */
    public final long overlapDefaultLowHover;
    public final long overlapDefaultLowDisabled;

    // Raised
    // Default
    public final long raisedDefaultLow;
    /**
     * Raised has the same single Low tier shape as Overlap.
     */
    public final long raisedDefaultLowHover;
    public final long raisedDefaultLowDisabled;
    /**
     * The two overlay values sit under the Raised heading but carry no Raised prefix and no state
     * partners. They are the last two constructor parameters and the last two fields checked,
     * hashed and printed.
     */
    public final long overlayHi;
    public final long overlayLow;

    /**
     * Takes all 112 values positionally, in exactly the order the fields are declared, and stores
     * each one unchanged with no validation, so any long is accepted. Every parameter has the same
     * type, so swapping two arguments at a call site still compiles and silently puts colours in
     * the wrong slots. Callers have to match names by position carefully.
     */
    public RevolveColorsBackground(long staticDefaultHi, long staticDefaultHiHover, long staticDefaultHiDisabled, long staticDefaultMid, long staticDefaultMidHover, long staticDefaultMidDisabled, long staticDefaultLow, long staticDefaultLowHover, long staticDefaultLowDisabled, long staticDefaultMin, long staticDefaultMinHover, long staticDefaultMinDisabled, long staticWarningHi, long staticWarningHiHover, long staticWarningHiDisabled, long staticWarningMid, long staticWarningMidHover, long staticWarningMidDisabled, long staticWarningLow, long staticWarningLowHover, long staticWarningLowDisabled, long staticDangerHi, long staticDangerHiHover, long staticDangerHiDisabled, long staticDangerMid, long staticDangerMidHover, long staticDangerMidDisabled, long staticDangerLow, long staticDangerLowHover, long staticDangerLowDisabled, long staticSuccessHi, long staticSuccessHiHover, long staticSuccessHiDisabled, long staticSuccessMid, long staticSuccessMidHover, long staticSuccessMidDisabled, long staticSuccessLow, long staticSuccessLowHover, long staticSuccessLowDisabled, long staticInfoMax, long staticInfoMaxHover, long staticInfoMaxDisabled, long staticInfoHi, long staticInfoHiHover, long staticInfoHiDisabled, long staticInfoMid, long staticInfoMidHover, long staticInfoMidDisabled, long staticInfoLow, long staticInfoLowHover, long staticInfoLowDisabled, long staticBackupLow, long staticBackupLowDisabled, long actionDefaultHi, long actionDefaultHiHover, long actionDefaultHiPressed, long actionDefaultHiHoverpressed, long actionDefaultHiDisabled, long actionDefaultMid, long actionDefaultMidHover, long actionDefaultMidPressed, long actionDefaultMidHoverpressed, long actionDefaultMidDisabled, long actionDefaultLow, long actionDefaultLowHover, long actionDefaultLowPressed, long actionDefaultLowHoverpressed, long actionDefaultLowDisabled, long actionDefaultMin, long actionDefaultMinHover, long actionDefaultMinDisabled, long actionDefaultBrandHi, long actionDefaultBrandMid, long actionDefaultBrandLow, long actionDangerHi, long actionDangerHiHover, long actionDangerHiPressed, long actionDangerHiHoverpressed, long actionDangerHiDisabled, long actionDangerMin, long actionDangerMinHover, long actionDangerMinDisabled, long actionSuccessHi, long actionSuccessHiHover, long actionSuccessHiPressed, long actionSuccessHiHoverpressed, long actionSuccessHiDisabled, long actionSuccessMin, long actionSuccessMinHover, long actionSuccessMinDisabled, long surfaceDefaultHi, long surfaceDefaultMid, long surfaceDefaultLow, long surfaceBrandHi, long surfaceBrandMid, long surfaceBrandLow, long floatDefaultLow, long floatDefaultLowHover, long floatDefaultLowDisabled, long floatDefaultMid, long floatDefaultMidHover, long floatDefaultMidDisabled, long floatDefaultHi, long floatDefaultHiHover, long overlapDefaultLow, long overlapDefaultLowHover, long overlapDefaultLowDisabled, long raisedDefaultLow, long raisedDefaultLowHover, long raisedDefaultLowDisabled, long overlayHi, long overlayLow) {
        // Each assignment copies one primitive into its final field. There is no derived state, so
        // the object is fully set once the last line runs, and nothing later can change it.
        this.staticDefaultHi = staticDefaultHi;
        this.staticDefaultHiHover = staticDefaultHiHover;
        this.staticDefaultHiDisabled = staticDefaultHiDisabled;
        this.staticDefaultMid = staticDefaultMid;
        this.staticDefaultMidHover = staticDefaultMidHover;
        this.staticDefaultMidDisabled = staticDefaultMidDisabled;
        this.staticDefaultLow = staticDefaultLow;
        this.staticDefaultLowHover = staticDefaultLowHover;
        this.staticDefaultLowDisabled = staticDefaultLowDisabled;
        this.staticDefaultMin = staticDefaultMin;
        this.staticDefaultMinHover = staticDefaultMinHover;
        this.staticDefaultMinDisabled = staticDefaultMinDisabled;
        this.staticWarningHi = staticWarningHi;
        this.staticWarningHiHover = staticWarningHiHover;
        this.staticWarningHiDisabled = staticWarningHiDisabled;
        this.staticWarningMid = staticWarningMid;
        this.staticWarningMidHover = staticWarningMidHover;
        this.staticWarningMidDisabled = staticWarningMidDisabled;
        this.staticWarningLow = staticWarningLow;
        this.staticWarningLowHover = staticWarningLowHover;
        this.staticWarningLowDisabled = staticWarningLowDisabled;
        this.staticDangerHi = staticDangerHi;
        this.staticDangerHiHover = staticDangerHiHover;
        this.staticDangerHiDisabled = staticDangerHiDisabled;
        this.staticDangerMid = staticDangerMid;
        this.staticDangerMidHover = staticDangerMidHover;
        this.staticDangerMidDisabled = staticDangerMidDisabled;
        this.staticDangerLow = staticDangerLow;
        this.staticDangerLowHover = staticDangerLowHover;
        this.staticDangerLowDisabled = staticDangerLowDisabled;
        this.staticSuccessHi = staticSuccessHi;
        this.staticSuccessHiHover = staticSuccessHiHover;
        this.staticSuccessHiDisabled = staticSuccessHiDisabled;
        this.staticSuccessMid = staticSuccessMid;
        this.staticSuccessMidHover = staticSuccessMidHover;
        this.staticSuccessMidDisabled = staticSuccessMidDisabled;
        this.staticSuccessLow = staticSuccessLow;
        this.staticSuccessLowHover = staticSuccessLowHover;
        this.staticSuccessLowDisabled = staticSuccessLowDisabled;
        this.staticInfoMax = staticInfoMax;
        this.staticInfoMaxHover = staticInfoMaxHover;
        this.staticInfoMaxDisabled = staticInfoMaxDisabled;
        this.staticInfoHi = staticInfoHi;
        this.staticInfoHiHover = staticInfoHiHover;
        this.staticInfoHiDisabled = staticInfoHiDisabled;
        this.staticInfoMid = staticInfoMid;
        this.staticInfoMidHover = staticInfoMidHover;
        this.staticInfoMidDisabled = staticInfoMidDisabled;
        this.staticInfoLow = staticInfoLow;
        this.staticInfoLowHover = staticInfoLowHover;
        this.staticInfoLowDisabled = staticInfoLowDisabled;
        // The Backup assignments close the static section. The action assignments that follow
        // begin with actionDefaultHi, matching the parameter that directly follows
        // staticBackupLowDisabled.
        this.staticBackupLow = staticBackupLow;
        this.staticBackupLowDisabled = staticBackupLowDisabled;
        // From here on the assignments fill the action, surface, float, overlap, raised and
        // overlay fields, still strictly in declaration order. This keeps the list easy to compare
        // line for line against the parameter list.
        this.actionDefaultHi = actionDefaultHi;
        this.actionDefaultHiHover = actionDefaultHiHover;
        this.actionDefaultHiPressed = actionDefaultHiPressed;
        this.actionDefaultHiHoverpressed = actionDefaultHiHoverpressed;
        this.actionDefaultHiDisabled = actionDefaultHiDisabled;
        this.actionDefaultMid = actionDefaultMid;
        this.actionDefaultMidHover = actionDefaultMidHover;
        this.actionDefaultMidPressed = actionDefaultMidPressed;
        this.actionDefaultMidHoverpressed = actionDefaultMidHoverpressed;
        this.actionDefaultMidDisabled = actionDefaultMidDisabled;
        this.actionDefaultLow = actionDefaultLow;
        this.actionDefaultLowHover = actionDefaultLowHover;
        this.actionDefaultLowPressed = actionDefaultLowPressed;
        this.actionDefaultLowHoverpressed = actionDefaultLowHoverpressed;
        this.actionDefaultLowDisabled = actionDefaultLowDisabled;
        this.actionDefaultMin = actionDefaultMin;
        this.actionDefaultMinHover = actionDefaultMinHover;
        this.actionDefaultMinDisabled = actionDefaultMinDisabled;
        this.actionDefaultBrandHi = actionDefaultBrandHi;
        this.actionDefaultBrandMid = actionDefaultBrandMid;
        this.actionDefaultBrandLow = actionDefaultBrandLow;
        this.actionDangerHi = actionDangerHi;
        this.actionDangerHiHover = actionDangerHiHover;
        this.actionDangerHiPressed = actionDangerHiPressed;
        this.actionDangerHiHoverpressed = actionDangerHiHoverpressed;
        this.actionDangerHiDisabled = actionDangerHiDisabled;
        this.actionDangerMin = actionDangerMin;
        this.actionDangerMinHover = actionDangerMinHover;
        this.actionDangerMinDisabled = actionDangerMinDisabled;
        this.actionSuccessHi = actionSuccessHi;
        this.actionSuccessHiHover = actionSuccessHiHover;
        this.actionSuccessHiPressed = actionSuccessHiPressed;
        this.actionSuccessHiHoverpressed = actionSuccessHiHoverpressed;
        this.actionSuccessHiDisabled = actionSuccessHiDisabled;
        this.actionSuccessMin = actionSuccessMin;
        this.actionSuccessMinHover = actionSuccessMinHover;
        this.actionSuccessMinDisabled = actionSuccessMinDisabled;
        // The six single-state surface values are assigned next, Default first and Brand second.
        this.surfaceDefaultHi = surfaceDefaultHi;
        this.surfaceDefaultMid = surfaceDefaultMid;
        this.surfaceDefaultLow = surfaceDefaultLow;
        this.surfaceBrandHi = surfaceBrandHi;
        this.surfaceBrandMid = surfaceBrandMid;
        this.surfaceBrandLow = surfaceBrandLow;
        // Float assignments keep the Low, Mid, Hi order of the declarations rather than the
        // Hi-first order of the other groups.
        this.floatDefaultLow = floatDefaultLow;
        this.floatDefaultLowHover = floatDefaultLowHover;
        this.floatDefaultLowDisabled = floatDefaultLowDisabled;
        this.floatDefaultMid = floatDefaultMid;
        this.floatDefaultMidHover = floatDefaultMidHover;
        this.floatDefaultMidDisabled = floatDefaultMidDisabled;
        this.floatDefaultHi = floatDefaultHi;
        this.floatDefaultHiHover = floatDefaultHiHover;
        this.overlapDefaultLow = overlapDefaultLow;
        this.overlapDefaultLowHover = overlapDefaultLowHover;
        this.overlapDefaultLowDisabled = overlapDefaultLowDisabled;
        this.raisedDefaultLow = raisedDefaultLow;
        this.raisedDefaultLowHover = raisedDefaultLowHover;
        this.raisedDefaultLowDisabled = raisedDefaultLowDisabled;
        // overlayHi and overlayLow are the last two parameters, so they are also the last two
        // values a caller passes.
        this.overlayHi = overlayHi;
        this.overlayLow = overlayLow;
    }

    /**
     * Two instances are equal only when all 112 fields match pairwise under Color2.areEqual,
     * checked in declaration order. The first mismatch returns false at once, so the work done
     * depends on how early the objects differ. Two distinct equal objects go through all 112
     * comparisons.
     */
    @Override public final boolean equals(Object o) {
        // A same-reference argument short-circuits before any field is read, which makes
        // x.equals(x) cheap.
        if (this == o) return true;
        // The instanceof test also returns false for null, so a null argument never reaches the
        // cast or the field reads below. Because the class is final, every object passing this
        // test has exactly these 112 fields.
        if (!(o instanceof RevolveColorsBackground)) return false;
        // The cast cannot fail here, since the instanceof check above has already passed.
        RevolveColorsBackground other = (RevolveColorsBackground)o;
        // Each field pair goes through Color2.areEqual instead of ==. What counts as equal for a
        // field is whatever that helper decides for two long colour values, and this method
        // applies the same rule to every field.
        if (!Color2.areEqual(this.staticDefaultHi, other.staticDefaultHi)) return false;
        if (!Color2.areEqual(this.staticDefaultHiHover, other.staticDefaultHiHover)) return false;
        if (!Color2.areEqual(this.staticDefaultHiDisabled, other.staticDefaultHiDisabled)) return false;
        if (!Color2.areEqual(this.staticDefaultMid, other.staticDefaultMid)) return false;
        if (!Color2.areEqual(this.staticDefaultMidHover, other.staticDefaultMidHover)) return false;
        if (!Color2.areEqual(this.staticDefaultMidDisabled, other.staticDefaultMidDisabled)) return false;
        if (!Color2.areEqual(this.staticDefaultLow, other.staticDefaultLow)) return false;
        if (!Color2.areEqual(this.staticDefaultLowHover, other.staticDefaultLowHover)) return false;
        if (!Color2.areEqual(this.staticDefaultLowDisabled, other.staticDefaultLowDisabled)) return false;
        if (!Color2.areEqual(this.staticDefaultMin, other.staticDefaultMin)) return false;
        if (!Color2.areEqual(this.staticDefaultMinHover, other.staticDefaultMinHover)) return false;
        if (!Color2.areEqual(this.staticDefaultMinDisabled, other.staticDefaultMinDisabled)) return false;
        if (!Color2.areEqual(this.staticWarningHi, other.staticWarningHi)) return false;
        if (!Color2.areEqual(this.staticWarningHiHover, other.staticWarningHiHover)) return false;
        if (!Color2.areEqual(this.staticWarningHiDisabled, other.staticWarningHiDisabled)) return false;
        if (!Color2.areEqual(this.staticWarningMid, other.staticWarningMid)) return false;
        if (!Color2.areEqual(this.staticWarningMidHover, other.staticWarningMidHover)) return false;
        if (!Color2.areEqual(this.staticWarningMidDisabled, other.staticWarningMidDisabled)) return false;
        if (!Color2.areEqual(this.staticWarningLow, other.staticWarningLow)) return false;
        if (!Color2.areEqual(this.staticWarningLowHover, other.staticWarningLowHover)) return false;
        if (!Color2.areEqual(this.staticWarningLowDisabled, other.staticWarningLowDisabled)) return false;
        // Danger static checks. Each differing field returns false on its own line, so a mismatch
        // in a later group is found only after all of these pass.
        if (!Color2.areEqual(this.staticDangerHi, other.staticDangerHi)) return false;
        if (!Color2.areEqual(this.staticDangerHiHover, other.staticDangerHiHover)) return false;
        if (!Color2.areEqual(this.staticDangerHiDisabled, other.staticDangerHiDisabled)) return false;
        if (!Color2.areEqual(this.staticDangerMid, other.staticDangerMid)) return false;
        if (!Color2.areEqual(this.staticDangerMidHover, other.staticDangerMidHover)) return false;
        if (!Color2.areEqual(this.staticDangerMidDisabled, other.staticDangerMidDisabled)) return false;
        if (!Color2.areEqual(this.staticDangerLow, other.staticDangerLow)) return false;
        if (!Color2.areEqual(this.staticDangerLowHover, other.staticDangerLowHover)) return false;
        if (!Color2.areEqual(this.staticDangerLowDisabled, other.staticDangerLowDisabled)) return false;
        if (!Color2.areEqual(this.staticSuccessHi, other.staticSuccessHi)) return false;
        if (!Color2.areEqual(this.staticSuccessHiHover, other.staticSuccessHiHover)) return false;
        if (!Color2.areEqual(this.staticSuccessHiDisabled, other.staticSuccessHiDisabled)) return false;
        if (!Color2.areEqual(this.staticSuccessMid, other.staticSuccessMid)) return false;
        if (!Color2.areEqual(this.staticSuccessMidHover, other.staticSuccessMidHover)) return false;
        if (!Color2.areEqual(this.staticSuccessMidDisabled, other.staticSuccessMidDisabled)) return false;
        if (!Color2.areEqual(this.staticSuccessLow, other.staticSuccessLow)) return false;
        if (!Color2.areEqual(this.staticSuccessLowHover, other.staticSuccessLowHover)) return false;
        if (!Color2.areEqual(this.staticSuccessLowDisabled, other.staticSuccessLowDisabled)) return false;
        // Info starts with its Max tier, the only static Max, so these three checks have no
        // counterpart in the Warning, Danger or Success blocks.
        if (!Color2.areEqual(this.staticInfoMax, other.staticInfoMax)) return false;
        if (!Color2.areEqual(this.staticInfoMaxHover, other.staticInfoMaxHover)) return false;
        if (!Color2.areEqual(this.staticInfoMaxDisabled, other.staticInfoMaxDisabled)) return false;
        if (!Color2.areEqual(this.staticInfoHi, other.staticInfoHi)) return false;
        if (!Color2.areEqual(this.staticInfoHiHover, other.staticInfoHiHover)) return false;
        if (!Color2.areEqual(this.staticInfoHiDisabled, other.staticInfoHiDisabled)) return false;
        if (!Color2.areEqual(this.staticInfoMid, other.staticInfoMid)) return false;
        if (!Color2.areEqual(this.staticInfoMidHover, other.staticInfoMidHover)) return false;
        if (!Color2.areEqual(this.staticInfoMidDisabled, other.staticInfoMidDisabled)) return false;
        if (!Color2.areEqual(this.staticInfoLow, other.staticInfoLow)) return false;
        if (!Color2.areEqual(this.staticInfoLowHover, other.staticInfoLowHover)) return false;
        if (!Color2.areEqual(this.staticInfoLowDisabled, other.staticInfoLowDisabled)) return false;
        if (!Color2.areEqual(this.staticBackupLow, other.staticBackupLow)) return false;
        if (!Color2.areEqual(this.staticBackupLowDisabled, other.staticBackupLowDisabled)) return false;
        // The static fields end with the two Backup values. The checks continue with the action
        // fields in the same order they are declared and assigned.
        if (!Color2.areEqual(this.actionDefaultHi, other.actionDefaultHi)) return false;
        if (!Color2.areEqual(this.actionDefaultHiHover, other.actionDefaultHiHover)) return false;
        if (!Color2.areEqual(this.actionDefaultHiPressed, other.actionDefaultHiPressed)) return false;
        if (!Color2.areEqual(this.actionDefaultHiHoverpressed, other.actionDefaultHiHoverpressed)) return false;
        if (!Color2.areEqual(this.actionDefaultHiDisabled, other.actionDefaultHiDisabled)) return false;
        if (!Color2.areEqual(this.actionDefaultMid, other.actionDefaultMid)) return false;
        if (!Color2.areEqual(this.actionDefaultMidHover, other.actionDefaultMidHover)) return false;
        if (!Color2.areEqual(this.actionDefaultMidPressed, other.actionDefaultMidPressed)) return false;
        if (!Color2.areEqual(this.actionDefaultMidHoverpressed, other.actionDefaultMidHoverpressed)) return false;
        if (!Color2.areEqual(this.actionDefaultMidDisabled, other.actionDefaultMidDisabled)) return false;
        if (!Color2.areEqual(this.actionDefaultLow, other.actionDefaultLow)) return false;
        if (!Color2.areEqual(this.actionDefaultLowHover, other.actionDefaultLowHover)) return false;
        if (!Color2.areEqual(this.actionDefaultLowPressed, other.actionDefaultLowPressed)) return false;
        if (!Color2.areEqual(this.actionDefaultLowHoverpressed, other.actionDefaultLowHoverpressed)) return false;
        if (!Color2.areEqual(this.actionDefaultLowDisabled, other.actionDefaultLowDisabled)) return false;
        if (!Color2.areEqual(this.actionDefaultMin, other.actionDefaultMin)) return false;
        if (!Color2.areEqual(this.actionDefaultMinHover, other.actionDefaultMinHover)) return false;
        if (!Color2.areEqual(this.actionDefaultMinDisabled, other.actionDefaultMinDisabled)) return false;
        if (!Color2.areEqual(this.actionDefaultBrandHi, other.actionDefaultBrandHi)) return false;
        if (!Color2.areEqual(this.actionDefaultBrandMid, other.actionDefaultBrandMid)) return false;
        if (!Color2.areEqual(this.actionDefaultBrandLow, other.actionDefaultBrandLow)) return false;
        // Danger action checks cover only the Hi and Min tiers, matching the eight declared Danger
        // action fields.
        if (!Color2.areEqual(this.actionDangerHi, other.actionDangerHi)) return false;
        if (!Color2.areEqual(this.actionDangerHiHover, other.actionDangerHiHover)) return false;
        if (!Color2.areEqual(this.actionDangerHiPressed, other.actionDangerHiPressed)) return false;
        if (!Color2.areEqual(this.actionDangerHiHoverpressed, other.actionDangerHiHoverpressed)) return false;
        if (!Color2.areEqual(this.actionDangerHiDisabled, other.actionDangerHiDisabled)) return false;
        if (!Color2.areEqual(this.actionDangerMin, other.actionDangerMin)) return false;
        if (!Color2.areEqual(this.actionDangerMinHover, other.actionDangerMinHover)) return false;
        if (!Color2.areEqual(this.actionDangerMinDisabled, other.actionDangerMinDisabled)) return false;
        if (!Color2.areEqual(this.actionSuccessHi, other.actionSuccessHi)) return false;
        if (!Color2.areEqual(this.actionSuccessHiHover, other.actionSuccessHiHover)) return false;
        if (!Color2.areEqual(this.actionSuccessHiPressed, other.actionSuccessHiPressed)) return false;
        if (!Color2.areEqual(this.actionSuccessHiHoverpressed, other.actionSuccessHiHoverpressed)) return false;
        if (!Color2.areEqual(this.actionSuccessHiDisabled, other.actionSuccessHiDisabled)) return false;
        if (!Color2.areEqual(this.actionSuccessMin, other.actionSuccessMin)) return false;
        if (!Color2.areEqual(this.actionSuccessMinHover, other.actionSuccessMinHover)) return false;
        if (!Color2.areEqual(this.actionSuccessMinDisabled, other.actionSuccessMinDisabled)) return false;
        // Surface, float, overlap, raised and overlay checks follow. Any new field must also get a
        // line in this method, or two instances differing only in that field would still compare
        // equal.
        if (!Color2.areEqual(this.surfaceDefaultHi, other.surfaceDefaultHi)) return false;
        if (!Color2.areEqual(this.surfaceDefaultMid, other.surfaceDefaultMid)) return false;
        if (!Color2.areEqual(this.surfaceDefaultLow, other.surfaceDefaultLow)) return false;
        if (!Color2.areEqual(this.surfaceBrandHi, other.surfaceBrandHi)) return false;
        if (!Color2.areEqual(this.surfaceBrandMid, other.surfaceBrandMid)) return false;
        if (!Color2.areEqual(this.surfaceBrandLow, other.surfaceBrandLow)) return false;
        // Float fields are compared in their declared Low, Mid, Hi order.
        if (!Color2.areEqual(this.floatDefaultLow, other.floatDefaultLow)) return false;
        if (!Color2.areEqual(this.floatDefaultLowHover, other.floatDefaultLowHover)) return false;
        if (!Color2.areEqual(this.floatDefaultLowDisabled, other.floatDefaultLowDisabled)) return false;
        if (!Color2.areEqual(this.floatDefaultMid, other.floatDefaultMid)) return false;
        if (!Color2.areEqual(this.floatDefaultMidHover, other.floatDefaultMidHover)) return false;
        if (!Color2.areEqual(this.floatDefaultMidDisabled, other.floatDefaultMidDisabled)) return false;
        if (!Color2.areEqual(this.floatDefaultHi, other.floatDefaultHi)) return false;
        if (!Color2.areEqual(this.floatDefaultHiHover, other.floatDefaultHiHover)) return false;
        if (!Color2.areEqual(this.overlapDefaultLow, other.overlapDefaultLow)) return false;
        if (!Color2.areEqual(this.overlapDefaultLowHover, other.overlapDefaultLowHover)) return false;
        if (!Color2.areEqual(this.overlapDefaultLowDisabled, other.overlapDefaultLowDisabled)) return false;
        if (!Color2.areEqual(this.raisedDefaultLow, other.raisedDefaultLow)) return false;
        if (!Color2.areEqual(this.raisedDefaultLowHover, other.raisedDefaultLowHover)) return false;
        if (!Color2.areEqual(this.raisedDefaultLowDisabled, other.raisedDefaultLowDisabled)) return false;
        if (!Color2.areEqual(this.overlayHi, other.overlayHi)) return false;
        // The last field's result is returned directly instead of through another if. Reaching
        // this line means every earlier field already matched, so the return value depends only on
        // overlayLow.
        return Color2.areEqual(this.overlayLow, other.overlayLow);
    }

    /**
     * Builds a 31-based polynomial hash over all 112 fields in declaration order. It seeds with
     * the first field, folds 106 fields through HashCombiner.combine and four with an inline
     * expression, and adds the last field without a final multiply. Reordering any step changes
     * the hash of every instance. Int arithmetic wraps silently on overflow, so large intermediate
     * products turning negative is expected.
     */
    @Override public final int hashCode() {
        int defaultHash = Color2.defaultHash;
        ColorSpace colorSpec = ColorSpaces.INSTANCE.getSrgb();
        // The seed is the first field's Long.hashCode, which XORs the high and low 32-bit halves,
        // times 31. For staticDefaultHi equal to 0x0000000100000002L, the halves are 1 and 2, 1 ^
        // 2 = 3, and result becomes 3 * 31 = 93.
        int result = Long.hashCode(this.staticDefaultHi) * 31;
        // HashCombiner.combine receives the field value, the running result and the multiplier 31,
        // and its return value replaces result. Each following line feeds one more field in, so a
        // field's position in this chain matters as much as its value.
        result = HashCombiner.combine(this.staticDefaultHiHover, result, 31);
        // Every combine call passes 31 as the third argument, the same multiplier used in the seed
        // and in the inline steps, so the whole chain uses one constant.
        result = HashCombiner.combine(this.staticDefaultHiDisabled, result, 31);
        result = HashCombiner.combine(this.staticDefaultMid, result, 31);
        result = HashCombiner.combine(this.staticDefaultMidHover, result, 31);
        result = HashCombiner.combine(this.staticDefaultMidDisabled, result, 31);
        result = HashCombiner.combine(this.staticDefaultLow, result, 31);
        result = HashCombiner.combine(this.staticDefaultLowHover, result, 31);
        result = HashCombiner.combine(this.staticDefaultLowDisabled, result, 31);
        result = HashCombiner.combine(this.staticDefaultMin, result, 31);
        result = HashCombiner.combine(this.staticDefaultMinHover, result, 31);
        result = HashCombiner.combine(this.staticDefaultMinDisabled, result, 31);
        result = HashCombiner.combine(this.staticWarningHi, result, 31);
        result = HashCombiner.combine(this.staticWarningHiHover, result, 31);
        result = HashCombiner.combine(this.staticWarningHiDisabled, result, 31);
        result = HashCombiner.combine(this.staticWarningMid, result, 31);
        result = HashCombiner.combine(this.staticWarningMidHover, result, 31);
        result = HashCombiner.combine(this.staticWarningMidDisabled, result, 31);
        result = HashCombiner.combine(this.staticWarningLow, result, 31);
        result = HashCombiner.combine(this.staticWarningLowHover, result, 31);
        result = HashCombiner.combine(this.staticWarningLowDisabled, result, 31);
        result = HashCombiner.combine(this.staticDangerHi, result, 31);
        result = HashCombiner.combine(this.staticDangerHiHover, result, 31);
        result = HashCombiner.combine(this.staticDangerHiDisabled, result, 31);
        // This step is written out inline: the field's Long.hashCode is added to the running
        // result and the sum is multiplied by 31. With result at 93 and staticDangerMid hashing to
        // 3, the new result is (3 + 93) * 31 = 2976.
        result = (Long.hashCode(this.staticDangerMid) + result) * 31;
        result = HashCombiner.combine(this.staticDangerMidHover, result, 31);
        result = HashCombiner.combine(this.staticDangerMidDisabled, result, 31);
        result = HashCombiner.combine(this.staticDangerLow, result, 31);
        result = HashCombiner.combine(this.staticDangerLowHover, result, 31);
        result = HashCombiner.combine(this.staticDangerLowDisabled, result, 31);
        result = HashCombiner.combine(this.staticSuccessHi, result, 31);
        result = HashCombiner.combine(this.staticSuccessHiHover, result, 31);
        result = HashCombiner.combine(this.staticSuccessHiDisabled, result, 31);
        result = HashCombiner.combine(this.staticSuccessMid, result, 31);
        result = HashCombiner.combine(this.staticSuccessMidHover, result, 31);
        result = HashCombiner.combine(this.staticSuccessMidDisabled, result, 31);
        result = HashCombiner.combine(this.staticSuccessLow, result, 31);
        result = HashCombiner.combine(this.staticSuccessLowHover, result, 31);
        result = HashCombiner.combine(this.staticSuccessLowDisabled, result, 31);
        // Info's Max tier enters the chain here, after all three Success tiers, matching
        // declaration order.
        result = HashCombiner.combine(this.staticInfoMax, result, 31);
        result = HashCombiner.combine(this.staticInfoMaxHover, result, 31);
        result = HashCombiner.combine(this.staticInfoMaxDisabled, result, 31);
        result = HashCombiner.combine(this.staticInfoHi, result, 31);
        result = HashCombiner.combine(this.staticInfoHiHover, result, 31);
        result = HashCombiner.combine(this.staticInfoHiDisabled, result, 31);
        result = HashCombiner.combine(this.staticInfoMid, result, 31);
        result = HashCombiner.combine(this.staticInfoMidHover, result, 31);
        result = HashCombiner.combine(this.staticInfoMidDisabled, result, 31);
        result = HashCombiner.combine(this.staticInfoLow, result, 31);
        result = HashCombiner.combine(this.staticInfoLowHover, result, 31);
        // Same inline form for staticInfoLowDisabled. If result were 1000 and the field hashed to
        // 5, the step gives (5 + 1000) * 31 = 31155. Once a product exceeds Integer.MAX_VALUE,
        // Java int multiplication wraps and the result simply goes negative.
        result = (Long.hashCode(this.staticInfoLowDisabled) + result) * 31;
        result = HashCombiner.combine(this.staticBackupLow, result, 31);
        result = HashCombiner.combine(this.staticBackupLowDisabled, result, 31);
        // The first action field follows the two Backup fields. From here the chain runs through
        // all 37 action fields before the surface values.
        result = HashCombiner.combine(this.actionDefaultHi, result, 31);
        result = HashCombiner.combine(this.actionDefaultHiHover, result, 31);
        result = HashCombiner.combine(this.actionDefaultHiPressed, result, 31);
        result = HashCombiner.combine(this.actionDefaultHiHoverpressed, result, 31);
        result = HashCombiner.combine(this.actionDefaultHiDisabled, result, 31);
        result = HashCombiner.combine(this.actionDefaultMid, result, 31);
        result = HashCombiner.combine(this.actionDefaultMidHover, result, 31);
        result = HashCombiner.combine(this.actionDefaultMidPressed, result, 31);
        result = HashCombiner.combine(this.actionDefaultMidHoverpressed, result, 31);
        result = HashCombiner.combine(this.actionDefaultMidDisabled, result, 31);
        result = HashCombiner.combine(this.actionDefaultLow, result, 31);
        result = HashCombiner.combine(this.actionDefaultLowHover, result, 31);
        result = HashCombiner.combine(this.actionDefaultLowPressed, result, 31);
        result = HashCombiner.combine(this.actionDefaultLowHoverpressed, result, 31);
        result = HashCombiner.combine(this.actionDefaultLowDisabled, result, 31);
        result = HashCombiner.combine(this.actionDefaultMin, result, 31);
        result = HashCombiner.combine(this.actionDefaultMinHover, result, 31);
        result = HashCombiner.combine(this.actionDefaultMinDisabled, result, 31);
        result = HashCombiner.combine(this.actionDefaultBrandHi, result, 31);
        result = HashCombiner.combine(this.actionDefaultBrandMid, result, 31);
        result = HashCombiner.combine(this.actionDefaultBrandLow, result, 31);
        result = HashCombiner.combine(this.actionDangerHi, result, 31);
        // actionDangerHiHover is folded with the inline add-then-multiply form, not through
        // HashCombiner. A field value of -1L has both halves all ones and hashes to 0 under
        // Long.hashCode, so in that case this step just multiplies the running result by 31.
        result = (Long.hashCode(this.actionDangerHiHover) + result) * 31;
        result = HashCombiner.combine(this.actionDangerHiPressed, result, 31);
        result = HashCombiner.combine(this.actionDangerHiHoverpressed, result, 31);
        result = HashCombiner.combine(this.actionDangerHiDisabled, result, 31);
        result = HashCombiner.combine(this.actionDangerMin, result, 31);
        result = HashCombiner.combine(this.actionDangerMinHover, result, 31);
        result = HashCombiner.combine(this.actionDangerMinDisabled, result, 31);
        result = HashCombiner.combine(this.actionSuccessHi, result, 31);
        result = HashCombiner.combine(this.actionSuccessHiHover, result, 31);
        result = HashCombiner.combine(this.actionSuccessHiPressed, result, 31);
        result = HashCombiner.combine(this.actionSuccessHiHoverpressed, result, 31);
        result = HashCombiner.combine(this.actionSuccessHiDisabled, result, 31);
        result = HashCombiner.combine(this.actionSuccessMin, result, 31);
        result = HashCombiner.combine(this.actionSuccessMinHover, result, 31);
        result = HashCombiner.combine(this.actionSuccessMinDisabled, result, 31);
        // The six surface values are folded in Default-then-Brand order.
        result = HashCombiner.combine(this.surfaceDefaultHi, result, 31);
        result = HashCombiner.combine(this.surfaceDefaultMid, result, 31);
        result = HashCombiner.combine(this.surfaceDefaultLow, result, 31);
        result = HashCombiner.combine(this.surfaceBrandHi, result, 31);
        result = HashCombiner.combine(this.surfaceBrandMid, result, 31);
        result = HashCombiner.combine(this.surfaceBrandLow, result, 31);
        result = HashCombiner.combine(this.floatDefaultLow, result, 31);
        result = HashCombiner.combine(this.floatDefaultLowHover, result, 31);
        result = HashCombiner.combine(this.floatDefaultLowDisabled, result, 31);
        result = HashCombiner.combine(this.floatDefaultMid, result, 31);
        result = HashCombiner.combine(this.floatDefaultMidHover, result, 31);
        // floatDefaultMidDisabled is the last field folded with the inline form. The remaining
        // fields up to overlayHi go back to HashCombiner.combine.
        result = (Long.hashCode(this.floatDefaultMidDisabled) + result) * 31;
        result = HashCombiner.combine(this.floatDefaultHi, result, 31);
        result = HashCombiner.combine(this.floatDefaultHiHover, result, 31);
        result = HashCombiner.combine(this.overlapDefaultLow, result, 31);
        result = HashCombiner.combine(this.overlapDefaultLowHover, result, 31);
        result = HashCombiner.combine(this.overlapDefaultLowDisabled, result, 31);
        result = HashCombiner.combine(this.raisedDefaultLow, result, 31);
        result = HashCombiner.combine(this.raisedDefaultLowHover, result, 31);
        result = HashCombiner.combine(this.raisedDefaultLowDisabled, result, 31);
        // overlayHi is the last field passed to the combiner, leaving only overlayLow.
        result = HashCombiner.combine(this.overlayHi, result, 31);
        // The last field is added without a trailing multiply by 31, so it contributes its
        // Long.hashCode unscaled. With result at 2976 and overlayLow hashing to 3, the returned
        // hash is 2979.
        return Long.hashCode(this.overlayLow) + result;
    }

    /**
     * Produces single-line text of the form RevolveColorsBackground(staticDefaultHi=...,
     * staticDefaultHiHover=..., ..., overlayLow=...), listing all 112 fields in declaration order
     * with each value rendered by Color2.asString. The work happens in two passes: first every
     * value is converted to text, then labels and texts are appended alternately.
     */
    @Override public final String toString() {
        // The builder starts with the class name, the opening parenthesis and the first label,
        // which is why the first appended value below has no leading comma.
        StringBuilder builder = new StringBuilder("RevolveColorsBackground(staticDefaultHi=");
        // First pass: every field is converted to its text form before anything is appended, so
        // all 112 Color2.asString calls run before the builder grows. Keeping one local per field
        // makes the second pass a straight read of these names.
        String staticDefaultHiText = Color2.asString(this.staticDefaultHi);
        String staticDefaultHiHoverText = Color2.asString(this.staticDefaultHiHover);
        String staticDefaultHiDisabledText = Color2.asString(this.staticDefaultHiDisabled);
        String staticDefaultMidText = Color2.asString(this.staticDefaultMid);
        String staticDefaultMidHoverText = Color2.asString(this.staticDefaultMidHover);
        String staticDefaultMidDisabledText = Color2.asString(this.staticDefaultMidDisabled);
        String staticDefaultLowText = Color2.asString(this.staticDefaultLow);
        String staticDefaultLowHoverText = Color2.asString(this.staticDefaultLowHover);
        String staticDefaultLowDisabledText = Color2.asString(this.staticDefaultLowDisabled);
        String staticDefaultMinText = Color2.asString(this.staticDefaultMin);
        String staticDefaultMinHoverText = Color2.asString(this.staticDefaultMinHover);
        String staticDefaultMinDisabledText = Color2.asString(this.staticDefaultMinDisabled);
        String staticWarningHiText = Color2.asString(this.staticWarningHi);
        String staticWarningHiHoverText = Color2.asString(this.staticWarningHiHover);
        String staticWarningHiDisabledText = Color2.asString(this.staticWarningHiDisabled);
        String staticWarningMidText = Color2.asString(this.staticWarningMid);
        String staticWarningMidHoverText = Color2.asString(this.staticWarningMidHover);
        String staticWarningMidDisabledText = Color2.asString(this.staticWarningMidDisabled);
        String staticWarningLowText = Color2.asString(this.staticWarningLow);
        String staticWarningLowHoverText = Color2.asString(this.staticWarningLowHover);
        String staticWarningLowDisabledText = Color2.asString(this.staticWarningLowDisabled);
        String staticDangerHiText = Color2.asString(this.staticDangerHi);
        String staticDangerHiHoverText = Color2.asString(this.staticDangerHiHover);
        String staticDangerHiDisabledText = Color2.asString(this.staticDangerHiDisabled);
        String staticDangerMidText = Color2.asString(this.staticDangerMid);
        String staticDangerMidHoverText = Color2.asString(this.staticDangerMidHover);
        String staticDangerMidDisabledText = Color2.asString(this.staticDangerMidDisabled);
        String staticDangerLowText = Color2.asString(this.staticDangerLow);
        String staticDangerLowHoverText = Color2.asString(this.staticDangerLowHover);
        String staticDangerLowDisabledText = Color2.asString(this.staticDangerLowDisabled);
        String staticSuccessHiText = Color2.asString(this.staticSuccessHi);
        String staticSuccessHiHoverText = Color2.asString(this.staticSuccessHiHover);
        String staticSuccessHiDisabledText = Color2.asString(this.staticSuccessHiDisabled);
        String staticSuccessMidText = Color2.asString(this.staticSuccessMid);
        String staticSuccessMidHoverText = Color2.asString(this.staticSuccessMidHover);
        String staticSuccessMidDisabledText = Color2.asString(this.staticSuccessMidDisabled);
        String staticSuccessLowText = Color2.asString(this.staticSuccessLow);
        String staticSuccessLowHoverText = Color2.asString(this.staticSuccessLowHover);
        String staticSuccessLowDisabledText = Color2.asString(this.staticSuccessLowDisabled);
        String staticInfoMaxText = Color2.asString(this.staticInfoMax);
        String staticInfoMaxHoverText = Color2.asString(this.staticInfoMaxHover);
        String staticInfoMaxDisabledText = Color2.asString(this.staticInfoMaxDisabled);
        String staticInfoHiText = Color2.asString(this.staticInfoHi);
        String staticInfoHiHoverText = Color2.asString(this.staticInfoHiHover);
        String staticInfoHiDisabledText = Color2.asString(this.staticInfoHiDisabled);
        String staticInfoMidText = Color2.asString(this.staticInfoMid);
        String staticInfoMidHoverText = Color2.asString(this.staticInfoMidHover);
        String staticInfoMidDisabledText = Color2.asString(this.staticInfoMidDisabled);
        String staticInfoLowText = Color2.asString(this.staticInfoLow);
        String staticInfoLowHoverText = Color2.asString(this.staticInfoLowHover);
        String staticInfoLowDisabledText = Color2.asString(this.staticInfoLowDisabled);
        String staticBackupLowText = Color2.asString(this.staticBackupLow);
        String staticBackupLowDisabledText = Color2.asString(this.staticBackupLowDisabled);
        // Action field texts follow the static ones, still in declaration order. Each local here
        // must be appended later under the matching label.
        String actionDefaultHiText = Color2.asString(this.actionDefaultHi);
        String actionDefaultHiHoverText = Color2.asString(this.actionDefaultHiHover);
        String actionDefaultHiPressedText = Color2.asString(this.actionDefaultHiPressed);
        String actionDefaultHiHoverpressedText = Color2.asString(this.actionDefaultHiHoverpressed);
        String actionDefaultHiDisabledText = Color2.asString(this.actionDefaultHiDisabled);
        String actionDefaultMidText = Color2.asString(this.actionDefaultMid);
        String actionDefaultMidHoverText = Color2.asString(this.actionDefaultMidHover);
        String actionDefaultMidPressedText = Color2.asString(this.actionDefaultMidPressed);
        String actionDefaultMidHoverpressedText = Color2.asString(this.actionDefaultMidHoverpressed);
        String actionDefaultMidDisabledText = Color2.asString(this.actionDefaultMidDisabled);
        String actionDefaultLowText = Color2.asString(this.actionDefaultLow);
        String actionDefaultLowHoverText = Color2.asString(this.actionDefaultLowHover);
        String actionDefaultLowPressedText = Color2.asString(this.actionDefaultLowPressed);
        String actionDefaultLowHoverpressedText = Color2.asString(this.actionDefaultLowHoverpressed);
        String actionDefaultLowDisabledText = Color2.asString(this.actionDefaultLowDisabled);
        String actionDefaultMinText = Color2.asString(this.actionDefaultMin);
        String actionDefaultMinHoverText = Color2.asString(this.actionDefaultMinHover);
        String actionDefaultMinDisabledText = Color2.asString(this.actionDefaultMinDisabled);
        String actionDefaultBrandHiText = Color2.asString(this.actionDefaultBrandHi);
        String actionDefaultBrandMidText = Color2.asString(this.actionDefaultBrandMid);
        String actionDefaultBrandLowText = Color2.asString(this.actionDefaultBrandLow);
        String actionDangerHiText = Color2.asString(this.actionDangerHi);
        String actionDangerHiHoverText = Color2.asString(this.actionDangerHiHover);
        String actionDangerHiPressedText = Color2.asString(this.actionDangerHiPressed);
        String actionDangerHiHoverpressedText = Color2.asString(this.actionDangerHiHoverpressed);
        String actionDangerHiDisabledText = Color2.asString(this.actionDangerHiDisabled);
        String actionDangerMinText = Color2.asString(this.actionDangerMin);
        String actionDangerMinHoverText = Color2.asString(this.actionDangerMinHover);
        String actionDangerMinDisabledText = Color2.asString(this.actionDangerMinDisabled);
        String actionSuccessHiText = Color2.asString(this.actionSuccessHi);
        String actionSuccessHiHoverText = Color2.asString(this.actionSuccessHiHover);
        String actionSuccessHiPressedText = Color2.asString(this.actionSuccessHiPressed);
        String actionSuccessHiHoverpressedText = Color2.asString(this.actionSuccessHiHoverpressed);
        String actionSuccessHiDisabledText = Color2.asString(this.actionSuccessHiDisabled);
        String actionSuccessMinText = Color2.asString(this.actionSuccessMin);
        String actionSuccessMinHoverText = Color2.asString(this.actionSuccessMinHover);
        String actionSuccessMinDisabledText = Color2.asString(this.actionSuccessMinDisabled);
        // Surface, float, overlap, raised and overlay texts fill the last 22 locals of the first
        // pass.
        String surfaceDefaultHiText = Color2.asString(this.surfaceDefaultHi);
        String surfaceDefaultMidText = Color2.asString(this.surfaceDefaultMid);
        String surfaceDefaultLowText = Color2.asString(this.surfaceDefaultLow);
        String surfaceBrandHiText = Color2.asString(this.surfaceBrandHi);
        String surfaceBrandMidText = Color2.asString(this.surfaceBrandMid);
        String surfaceBrandLowText = Color2.asString(this.surfaceBrandLow);
        String floatDefaultLowText = Color2.asString(this.floatDefaultLow);
        String floatDefaultLowHoverText = Color2.asString(this.floatDefaultLowHover);
        String floatDefaultLowDisabledText = Color2.asString(this.floatDefaultLowDisabled);
        String floatDefaultMidText = Color2.asString(this.floatDefaultMid);
        String floatDefaultMidHoverText = Color2.asString(this.floatDefaultMidHover);
        String floatDefaultMidDisabledText = Color2.asString(this.floatDefaultMidDisabled);
        String floatDefaultHiText = Color2.asString(this.floatDefaultHi);
        String floatDefaultHiHoverText = Color2.asString(this.floatDefaultHiHover);
        String overlapDefaultLowText = Color2.asString(this.overlapDefaultLow);
        String overlapDefaultLowHoverText = Color2.asString(this.overlapDefaultLowHover);
        String overlapDefaultLowDisabledText = Color2.asString(this.overlapDefaultLowDisabled);
        String raisedDefaultLowText = Color2.asString(this.raisedDefaultLow);
        String raisedDefaultLowHoverText = Color2.asString(this.raisedDefaultLowHover);
        String raisedDefaultLowDisabledText = Color2.asString(this.raisedDefaultLowDisabled);
        String overlayHiText = Color2.asString(this.overlayHi);
        String overlayLowText = Color2.asString(this.overlayLow);
        // Second pass: the first value goes in directly after the label already placed by the
        // constructor. Every later field is written as a comma-space separator and its label,
        // followed by its text.
        builder.append(staticDefaultHiText);
        // Each label is a literal repeating the field name with an equals sign, so renaming a
        // field leaves this text unchanged unless the literal is edited as well.
        builder.append(", staticDefaultHiHover=");
        builder.append(staticDefaultHiHoverText);
        builder.append(", staticDefaultHiDisabled=");
        builder.append(staticDefaultHiDisabledText);
        builder.append(", staticDefaultMid=");
        builder.append(staticDefaultMidText);
        builder.append(", staticDefaultMidHover=");
        builder.append(staticDefaultMidHoverText);
        builder.append(", staticDefaultMidDisabled=");
        builder.append(staticDefaultMidDisabledText);
        builder.append(", staticDefaultLow=");
        builder.append(staticDefaultLowText);
        builder.append(", staticDefaultLowHover=");
        builder.append(staticDefaultLowHoverText);
        builder.append(", staticDefaultLowDisabled=");
        builder.append(staticDefaultLowDisabledText);
        builder.append(", staticDefaultMin=");
        builder.append(staticDefaultMinText);
        builder.append(", staticDefaultMinHover=");
        builder.append(staticDefaultMinHoverText);
        builder.append(", staticDefaultMinDisabled=");
        builder.append(staticDefaultMinDisabledText);
        builder.append(", staticWarningHi=");
        builder.append(staticWarningHiText);
        builder.append(", staticWarningHiHover=");
        builder.append(staticWarningHiHoverText);
        builder.append(", staticWarningHiDisabled=");
        builder.append(staticWarningHiDisabledText);
        builder.append(", staticWarningMid=");
        builder.append(staticWarningMidText);
        builder.append(", staticWarningMidHover=");
        builder.append(staticWarningMidHoverText);
        builder.append(", staticWarningMidDisabled=");
        builder.append(staticWarningMidDisabledText);
        builder.append(", staticWarningLow=");
        builder.append(staticWarningLowText);
        builder.append(", staticWarningLowHover=");
        builder.append(staticWarningLowHoverText);
        builder.append(", staticWarningLowDisabled=");
        builder.append(staticWarningLowDisabledText);
        builder.append(", staticDangerHi=");
        builder.append(staticDangerHiText);
        builder.append(", staticDangerHiHover=");
        builder.append(staticDangerHiHoverText);
        builder.append(", staticDangerHiDisabled=");
        builder.append(staticDangerHiDisabledText);
        builder.append(", staticDangerMid=");
        builder.append(staticDangerMidText);
        builder.append(", staticDangerMidHover=");
        builder.append(staticDangerMidHoverText);
        builder.append(", staticDangerMidDisabled=");
        builder.append(staticDangerMidDisabledText);
        builder.append(", staticDangerLow=");
        builder.append(staticDangerLowText);
        builder.append(", staticDangerLowHover=");
        builder.append(staticDangerLowHoverText);
        builder.append(", staticDangerLowDisabled=");
        builder.append(staticDangerLowDisabledText);
        builder.append(", staticSuccessHi=");
        builder.append(staticSuccessHiText);
        builder.append(", staticSuccessHiHover=");
        builder.append(staticSuccessHiHoverText);
        builder.append(", staticSuccessHiDisabled=");
        builder.append(staticSuccessHiDisabledText);
        builder.append(", staticSuccessMid=");
        builder.append(staticSuccessMidText);
        builder.append(", staticSuccessMidHover=");
        builder.append(staticSuccessMidHoverText);
        builder.append(", staticSuccessMidDisabled=");
        builder.append(staticSuccessMidDisabledText);
        builder.append(", staticSuccessLow=");
        builder.append(staticSuccessLowText);
        builder.append(", staticSuccessLowHover=");
        builder.append(staticSuccessLowHoverText);
        builder.append(", staticSuccessLowDisabled=");
        builder.append(staticSuccessLowDisabledText);
        // The Info block starts with its Max label, so the printed text shows its tiers as Max,
        // Hi, Mid, Low.
        builder.append(", staticInfoMax=");
        builder.append(staticInfoMaxText);
        builder.append(", staticInfoMaxHover=");
        builder.append(staticInfoMaxHoverText);
        builder.append(", staticInfoMaxDisabled=");
        builder.append(staticInfoMaxDisabledText);
        builder.append(", staticInfoHi=");
        builder.append(staticInfoHiText);
        builder.append(", staticInfoHiHover=");
        builder.append(staticInfoHiHoverText);
        builder.append(", staticInfoHiDisabled=");
        builder.append(staticInfoHiDisabledText);
        builder.append(", staticInfoMid=");
        builder.append(staticInfoMidText);
        builder.append(", staticInfoMidHover=");
        builder.append(staticInfoMidHoverText);
        builder.append(", staticInfoMidDisabled=");
        builder.append(staticInfoMidDisabledText);
        builder.append(", staticInfoLow=");
        builder.append(staticInfoLowText);
        builder.append(", staticInfoLowHover=");
        builder.append(staticInfoLowHoverText);
        builder.append(", staticInfoLowDisabled=");
        builder.append(staticInfoLowDisabledText);
        builder.append(", staticBackupLow=");
        builder.append(staticBackupLowText);
        builder.append(", staticBackupLowDisabled=");
        builder.append(staticBackupLowDisabledText);
        // The action section starts here. The label order must stay in step with the locals
        // computed above and with the field order, or the text would pair names with the wrong
        // values.
        builder.append(", actionDefaultHi=");
        builder.append(actionDefaultHiText);
        builder.append(", actionDefaultHiHover=");
        builder.append(actionDefaultHiHoverText);
        builder.append(", actionDefaultHiPressed=");
        builder.append(actionDefaultHiPressedText);
        builder.append(", actionDefaultHiHoverpressed=");
        builder.append(actionDefaultHiHoverpressedText);
        builder.append(", actionDefaultHiDisabled=");
        builder.append(actionDefaultHiDisabledText);
        builder.append(", actionDefaultMid=");
        builder.append(actionDefaultMidText);
        builder.append(", actionDefaultMidHover=");
        builder.append(actionDefaultMidHoverText);
        builder.append(", actionDefaultMidPressed=");
        builder.append(actionDefaultMidPressedText);
        builder.append(", actionDefaultMidHoverpressed=");
        builder.append(actionDefaultMidHoverpressedText);
        builder.append(", actionDefaultMidDisabled=");
        builder.append(actionDefaultMidDisabledText);
        builder.append(", actionDefaultLow=");
        builder.append(actionDefaultLowText);
        builder.append(", actionDefaultLowHover=");
        builder.append(actionDefaultLowHoverText);
        builder.append(", actionDefaultLowPressed=");
        builder.append(actionDefaultLowPressedText);
        builder.append(", actionDefaultLowHoverpressed=");
        builder.append(actionDefaultLowHoverpressedText);
        builder.append(", actionDefaultLowDisabled=");
        builder.append(actionDefaultLowDisabledText);
        builder.append(", actionDefaultMin=");
        builder.append(actionDefaultMinText);
        builder.append(", actionDefaultMinHover=");
        builder.append(actionDefaultMinHoverText);
        builder.append(", actionDefaultMinDisabled=");
        builder.append(actionDefaultMinDisabledText);
        builder.append(", actionDefaultBrandHi=");
        builder.append(actionDefaultBrandHiText);
        builder.append(", actionDefaultBrandMid=");
        builder.append(actionDefaultBrandMidText);
        builder.append(", actionDefaultBrandLow=");
        builder.append(actionDefaultBrandLowText);
        builder.append(", actionDangerHi=");
        builder.append(actionDangerHiText);
        builder.append(", actionDangerHiHover=");
        builder.append(actionDangerHiHoverText);
        builder.append(", actionDangerHiPressed=");
        builder.append(actionDangerHiPressedText);
        builder.append(", actionDangerHiHoverpressed=");
        builder.append(actionDangerHiHoverpressedText);
        builder.append(", actionDangerHiDisabled=");
        builder.append(actionDangerHiDisabledText);
        builder.append(", actionDangerMin=");
        builder.append(actionDangerMinText);
        builder.append(", actionDangerMinHover=");
        builder.append(actionDangerMinHoverText);
        builder.append(", actionDangerMinDisabled=");
        builder.append(actionDangerMinDisabledText);
        builder.append(", actionSuccessHi=");
        builder.append(actionSuccessHiText);
        builder.append(", actionSuccessHiHover=");
        builder.append(actionSuccessHiHoverText);
        builder.append(", actionSuccessHiPressed=");
        builder.append(actionSuccessHiPressedText);
        builder.append(", actionSuccessHiHoverpressed=");
        builder.append(actionSuccessHiHoverpressedText);
        builder.append(", actionSuccessHiDisabled=");
        builder.append(actionSuccessHiDisabledText);
        builder.append(", actionSuccessMin=");
        builder.append(actionSuccessMinText);
        builder.append(", actionSuccessMinHover=");
        builder.append(actionSuccessMinHoverText);
        builder.append(", actionSuccessMinDisabled=");
        builder.append(actionSuccessMinDisabledText);
        builder.append(", surfaceDefaultHi=");
        builder.append(surfaceDefaultHiText);
        builder.append(", surfaceDefaultMid=");
        builder.append(surfaceDefaultMidText);
        builder.append(", surfaceDefaultLow=");
        builder.append(surfaceDefaultLowText);
        builder.append(", surfaceBrandHi=");
        builder.append(surfaceBrandHiText);
        builder.append(", surfaceBrandMid=");
        builder.append(surfaceBrandMidText);
        builder.append(", surfaceBrandLow=");
        builder.append(surfaceBrandLowText);
        // Float labels print in Low, Mid, Hi order because that is the declared order of the Float
        // fields.
        builder.append(", floatDefaultLow=");
        builder.append(floatDefaultLowText);
        builder.append(", floatDefaultLowHover=");
        builder.append(floatDefaultLowHoverText);
        builder.append(", floatDefaultLowDisabled=");
        builder.append(floatDefaultLowDisabledText);
        builder.append(", floatDefaultMid=");
        builder.append(floatDefaultMidText);
        builder.append(", floatDefaultMidHover=");
        builder.append(floatDefaultMidHoverText);
        builder.append(", floatDefaultMidDisabled=");
        builder.append(floatDefaultMidDisabledText);
        builder.append(", floatDefaultHi=");
        builder.append(floatDefaultHiText);
        builder.append(", floatDefaultHiHover=");
        builder.append(floatDefaultHiHoverText);
        builder.append(", overlapDefaultLow=");
        builder.append(overlapDefaultLowText);
        builder.append(", overlapDefaultLowHover=");
        builder.append(overlapDefaultLowHoverText);
        builder.append(", overlapDefaultLowDisabled=");
        builder.append(overlapDefaultLowDisabledText);
        // The Raised labels and the two overlay labels are the final entries before the closing
        // parenthesis.
        builder.append(", raisedDefaultLow=");
        builder.append(raisedDefaultLowText);
        builder.append(", raisedDefaultLowHover=");
        builder.append(raisedDefaultLowHoverText);
        builder.append(", raisedDefaultLowDisabled=");
        builder.append(raisedDefaultLowDisabledText);
        builder.append(", overlayHi=");
        builder.append(overlayHiText);
        builder.append(", overlayLow=");
        builder.append(overlayLowText);
        // The closing parenthesis ends the listing after overlayLow, and the builder is then
        // turned into the returned String.
        builder.append(")");
        return builder.toString();
    }
}
