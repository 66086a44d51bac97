/*
 * Holds one fixed set of seventy-one text color values, each stored as a long in a public final
 * field. The fields fall into three prefix groups, static, action and onaction, and each base
 * value has state variants such as Hover, Pressed, Hoverpressed or Disabled. The constructor
 * assigns every field once, so an instance cannot change after it is built. The equality check
 * compares field pairs through Color2.areEqual. The hash folds every raw long into an int with a
 * multiply-by-31 chain. The text form renders each field through Color2.asString. The constructor
 * and all three methods walk the fields in one fixed declaration order, so adding, removing or
 * reordering a field means editing all four places the same way.
 */
package app.colors;

import graphics.Color2;

/**
 * Declared final, so no subclass can exist. That lets the instanceof test in equals stand in for
 * an exact class check, and it means equals, hashCode and toString cannot be overridden, which the
 * final modifiers on those methods also state.
 */
public final class RevolveColorsText {
  /**
   * The first twenty-two fields, down to staticLightHiDisabled, carry the static prefix. They form
   * eleven pairs, each a base value followed by its Disabled variant: Default at Hi, Mid and Low,
   * then Warning, Danger, Success and Info at Hi, then Brand at Hi, Mid and Low, then Light at Hi.
   */
  public final long staticDefaultHi;
  public final long staticDefaultHiDisabled;
  public final long staticDefaultMid;
  public final long staticDefaultMidDisabled;
  public final long staticDefaultLow;
  public final long staticDefaultLowDisabled;
  public final long staticWarningHi;
  public final long staticWarningHiDisabled;
  public final long staticDangerHi;
  public final long staticDangerHiDisabled;
  public final long staticSuccessHi;
  public final long staticSuccessHiDisabled;
  public final long staticInfoHi;
  public final long staticInfoHiDisabled;
  public final long staticBrandHi;
  public final long staticBrandHiDisabled;
  public final long staticBrandMid;
  public final long staticBrandMidDisabled;
  public final long staticBrandLow;
  public final long staticBrandLowDisabled;
  public final long staticLightHi;
  public final long staticLightHiDisabled;
  /**
   * The thirty-one action fields start here. Default at Hi and Low, and Brand at Hi, Mid and Low,
   * each have five entries in the order base, Hover, Pressed, Hoverpressed, Disabled. That gives
   * twenty-five fields before the Danger and Success entries.
   */
  public final long actionDefaultHi;
  public final long actionDefaultHiHover;
  public final long actionDefaultHiPressed;
  public final long actionDefaultHiHoverpressed;
  public final long actionDefaultHiDisabled;
  public final long actionDefaultLow;
  public final long actionDefaultLowHover;
  public final long actionDefaultLowPressed;
  public final long actionDefaultLowHoverpressed;
  public final long actionDefaultLowDisabled;
  public final long actionBrandHi;
  public final long actionBrandHiHover;
  public final long actionBrandHiPressed;
  public final long actionBrandHiHoverpressed;
  public final long actionBrandHiDisabled;
  public final long actionBrandMid;
  public final long actionBrandMidHover;
  public final long actionBrandMidPressed;
  public final long actionBrandMidHoverpressed;
  public final long actionBrandMidDisabled;
  public final long actionBrandLow;
  public final long actionBrandLowHover;
  public final long actionBrandLowPressed;
  public final long actionBrandLowHoverpressed;
  public final long actionBrandLowDisabled;
  /**
   * DangerHi and SuccessHi in the action group have only three entries each: base, Hover and
   * Disabled. They have no Pressed or Hoverpressed variant, so code that picks a pressed color for
   * these two roles has no field to read here.
   */
  public final long actionDangerHi;
  public final long actionDangerHiHover;
  public final long actionDangerHiDisabled;
  public final long actionSuccessHi;
  public final long actionSuccessHiHover;
  public final long actionSuccessHiDisabled;
  /**
   * The last eighteen fields carry the onaction prefix. They form six triples in the order base,
   * Pressed, Disabled, for Default at Hi, Mid and Low, Danger at Hi and Mid, and Success at Hi.
   * None of them has a Hover variant.
   */
  public final long onactionDefaultHi;
  public final long onactionDefaultHiPressed;
  public final long onactionDefaultHiDisabled;
  public final long onactionDefaultMid;
  public final long onactionDefaultMidPressed;
  public final long onactionDefaultMidDisabled;
  public final long onactionDefaultLow;
  public final long onactionDefaultLowPressed;
  public final long onactionDefaultLowDisabled;
  public final long onactionDangerHi;
  public final long onactionDangerHiPressed;
  public final long onactionDangerHiDisabled;
  public final long onactionDangerMid;
  public final long onactionDangerMidPressed;
  public final long onactionDangerMidDisabled;
  public final long onactionSuccessHi;
  public final long onactionSuccessHiPressed;
  public final long onactionSuccessHiDisabled;

  /**
   * Takes all seventy-one values as positional long parameters, in exactly the field declaration
   * order, and copies them without validation or conversion, so any long is accepted. Every
   * parameter has the same type, so passing two values in swapped positions still compiles and
   * silently stores each color in the other's field. Callers must match the order shown here.
   */
  public RevolveColorsText(long staticDefaultHi, long staticDefaultHiDisabled,
      long staticDefaultMid, long staticDefaultMidDisabled, long staticDefaultLow,
      long staticDefaultLowDisabled, long staticWarningHi, long staticWarningHiDisabled,
      long staticDangerHi, long staticDangerHiDisabled, long staticSuccessHi,
      long staticSuccessHiDisabled, long staticInfoHi, long staticInfoHiDisabled,
      long staticBrandHi, long staticBrandHiDisabled, long staticBrandMid,
      long staticBrandMidDisabled, long staticBrandLow, long staticBrandLowDisabled,
      long staticLightHi, long staticLightHiDisabled, long actionDefaultHi,
      long actionDefaultHiHover, long actionDefaultHiPressed, long actionDefaultHiHoverpressed,
      long actionDefaultHiDisabled, long actionDefaultLow, long actionDefaultLowHover,
      long actionDefaultLowPressed, long actionDefaultLowHoverpressed, long actionDefaultLowDisabled,
      long actionBrandHi, long actionBrandHiHover, long actionBrandHiPressed,
      long actionBrandHiHoverpressed, long actionBrandHiDisabled, long actionBrandMid,
      long actionBrandMidHover, long actionBrandMidPressed, long actionBrandMidHoverpressed,
      long actionBrandMidDisabled, long actionBrandLow, long actionBrandLowHover,
      long actionBrandLowPressed, long actionBrandLowHoverpressed, long actionBrandLowDisabled,
      long actionDangerHi, long actionDangerHiHover, long actionDangerHiDisabled,
      long actionSuccessHi, long actionSuccessHiHover, long actionSuccessHiDisabled,
      long onactionDefaultHi, long onactionDefaultHiPressed, long onactionDefaultHiDisabled,
      long onactionDefaultMid, long onactionDefaultMidPressed, long onactionDefaultMidDisabled,
      long onactionDefaultLow, long onactionDefaultLowPressed, long onactionDefaultLowDisabled,
      long onactionDangerHi, long onactionDangerHiPressed, long onactionDangerHiDisabled,
      long onactionDangerMid, long onactionDangerMidPressed, long onactionDangerMidDisabled,
      long onactionSuccessHi, long onactionSuccessHiPressed, long onactionSuccessHiDisabled) {
    // The this qualifier is needed because each parameter shadows the field of the same name.
    // Without it the line would assign the parameter to itself, and the final field would stay
    // unassigned, which the compiler rejects.
    this.staticDefaultHi = staticDefaultHi;
    this.staticDefaultHiDisabled = staticDefaultHiDisabled;
    this.staticDefaultMid = staticDefaultMid;
    this.staticDefaultMidDisabled = staticDefaultMidDisabled;
    this.staticDefaultLow = staticDefaultLow;
    this.staticDefaultLowDisabled = staticDefaultLowDisabled;
    this.staticWarningHi = staticWarningHi;
    this.staticWarningHiDisabled = staticWarningHiDisabled;
    this.staticDangerHi = staticDangerHi;
    this.staticDangerHiDisabled = staticDangerHiDisabled;
    this.staticSuccessHi = staticSuccessHi;
    this.staticSuccessHiDisabled = staticSuccessHiDisabled;
    this.staticInfoHi = staticInfoHi;
    this.staticInfoHiDisabled = staticInfoHiDisabled;
    this.staticBrandHi = staticBrandHi;
    this.staticBrandHiDisabled = staticBrandHiDisabled;
    this.staticBrandMid = staticBrandMid;
    this.staticBrandMidDisabled = staticBrandMidDisabled;
    this.staticBrandLow = staticBrandLow;
    this.staticBrandLowDisabled = staticBrandLowDisabled;
    this.staticLightHi = staticLightHi;
    this.staticLightHiDisabled = staticLightHiDisabled;
    // The action assignments begin here and follow the same order as the action parameters. Base,
    // Hover, Pressed, Hoverpressed and Disabled repeat for each five-entry role before the
    // three-entry Danger and Success roles.
    this.actionDefaultHi = actionDefaultHi;
    this.actionDefaultHiHover = actionDefaultHiHover;
    this.actionDefaultHiPressed = actionDefaultHiPressed;
    this.actionDefaultHiHoverpressed = actionDefaultHiHoverpressed;
    this.actionDefaultHiDisabled = actionDefaultHiDisabled;
    this.actionDefaultLow = actionDefaultLow;
    this.actionDefaultLowHover = actionDefaultLowHover;
    this.actionDefaultLowPressed = actionDefaultLowPressed;
    this.actionDefaultLowHoverpressed = actionDefaultLowHoverpressed;
    this.actionDefaultLowDisabled = actionDefaultLowDisabled;
    this.actionBrandHi = actionBrandHi;
    this.actionBrandHiHover = actionBrandHiHover;
    this.actionBrandHiPressed = actionBrandHiPressed;
    this.actionBrandHiHoverpressed = actionBrandHiHoverpressed;
    this.actionBrandHiDisabled = actionBrandHiDisabled;
    this.actionBrandMid = actionBrandMid;
    this.actionBrandMidHover = actionBrandMidHover;
    this.actionBrandMidPressed = actionBrandMidPressed;
    this.actionBrandMidHoverpressed = actionBrandMidHoverpressed;
    this.actionBrandMidDisabled = actionBrandMidDisabled;
    this.actionBrandLow = actionBrandLow;
    this.actionBrandLowHover = actionBrandLowHover;
    this.actionBrandLowPressed = actionBrandLowPressed;
    this.actionBrandLowHoverpressed = actionBrandLowHoverpressed;
    this.actionBrandLowDisabled = actionBrandLowDisabled;
    this.actionDangerHi = actionDangerHi;
    this.actionDangerHiHover = actionDangerHiHover;
    this.actionDangerHiDisabled = actionDangerHiDisabled;
    this.actionSuccessHi = actionSuccessHi;
    this.actionSuccessHiHover = actionSuccessHiHover;
    this.actionSuccessHiDisabled = actionSuccessHiDisabled;
    // The onaction assignments begin here, three per role, finishing the set that the field
    // declarations fix.
    this.onactionDefaultHi = onactionDefaultHi;
    this.onactionDefaultHiPressed = onactionDefaultHiPressed;
    this.onactionDefaultHiDisabled = onactionDefaultHiDisabled;
    this.onactionDefaultMid = onactionDefaultMid;
    this.onactionDefaultMidPressed = onactionDefaultMidPressed;
    this.onactionDefaultMidDisabled = onactionDefaultMidDisabled;
    this.onactionDefaultLow = onactionDefaultLow;
    this.onactionDefaultLowPressed = onactionDefaultLowPressed;
    this.onactionDefaultLowDisabled = onactionDefaultLowDisabled;
    this.onactionDangerHi = onactionDangerHi;
    this.onactionDangerHiPressed = onactionDangerHiPressed;
    this.onactionDangerHiDisabled = onactionDangerHiDisabled;
    this.onactionDangerMid = onactionDangerMid;
    this.onactionDangerMidPressed = onactionDangerMidPressed;
    this.onactionDangerMidDisabled = onactionDangerMidDisabled;
    this.onactionSuccessHi = onactionSuccessHi;
    this.onactionSuccessHiPressed = onactionSuccessHiPressed;
    // After this last assignment every one of the seventy-one final fields is definitely assigned,
    // which the compiler requires before the constructor can complete.
    this.onactionSuccessHiDisabled = onactionSuccessHiDisabled;
  }

  /**
   * Two instances are equal only when all seventy-one field pairs pass Color2.areEqual. Comparing
   * an object with itself returns true at once.
   */
  @Override
  public final boolean equals(Object other) {
    // The identity shortcut skips all seventy-one comparisons when both references point to the
    // same instance.
    if (this == other) return true;
    // instanceof is false for null, so a null argument returns false here instead of throwing when
    // fields are read. Because the class is final, only RevolveColorsText instances get past this
    // test.
    if (!(other instanceof RevolveColorsText)) return false;
    // The cast cannot fail, because the instanceof test above has already admitted only this
    // class.
    RevolveColorsText o = (RevolveColorsText) other;
    // Each comparison goes through Color2.areEqual rather than ==, so that method decides what
    // counts as equal for a pair of longs. The first pair that fails returns false, and the
    // remaining fields are never examined. Field order therefore affects only how quickly a
    // mismatch is found, not the result.
    if (!Color2.areEqual(staticDefaultHi, o.staticDefaultHi)) return false;
    if (!Color2.areEqual(staticDefaultHiDisabled, o.staticDefaultHiDisabled)) return false;
    if (!Color2.areEqual(staticDefaultMid, o.staticDefaultMid)) return false;
    if (!Color2.areEqual(staticDefaultMidDisabled, o.staticDefaultMidDisabled)) return false;
    if (!Color2.areEqual(staticDefaultLow, o.staticDefaultLow)) return false;
    if (!Color2.areEqual(staticDefaultLowDisabled, o.staticDefaultLowDisabled)) return false;
    if (!Color2.areEqual(staticWarningHi, o.staticWarningHi)) return false;
    if (!Color2.areEqual(staticWarningHiDisabled, o.staticWarningHiDisabled)) return false;
    if (!Color2.areEqual(staticDangerHi, o.staticDangerHi)) return false;
    if (!Color2.areEqual(staticDangerHiDisabled, o.staticDangerHiDisabled)) return false;
    if (!Color2.areEqual(staticSuccessHi, o.staticSuccessHi)) return false;
    if (!Color2.areEqual(staticSuccessHiDisabled, o.staticSuccessHiDisabled)) return false;
    if (!Color2.areEqual(staticInfoHi, o.staticInfoHi)) return false;
    if (!Color2.areEqual(staticInfoHiDisabled, o.staticInfoHiDisabled)) return false;
    if (!Color2.areEqual(staticBrandHi, o.staticBrandHi)) return false;
    if (!Color2.areEqual(staticBrandHiDisabled, o.staticBrandHiDisabled)) return false;
    if (!Color2.areEqual(staticBrandMid, o.staticBrandMid)) return false;
    if (!Color2.areEqual(staticBrandMidDisabled, o.staticBrandMidDisabled)) return false;
    if (!Color2.areEqual(staticBrandLow, o.staticBrandLow)) return false;
    if (!Color2.areEqual(staticBrandLowDisabled, o.staticBrandLowDisabled)) return false;
    if (!Color2.areEqual(staticLightHi, o.staticLightHi)) return false;
    if (!Color2.areEqual(staticLightHiDisabled, o.staticLightHiDisabled)) return false;
    // The action comparisons start here and follow the field declaration order. A difference in
    // any single variant, for example only the Hoverpressed value, makes the instances unequal.
    if (!Color2.areEqual(actionDefaultHi, o.actionDefaultHi)) return false;
    if (!Color2.areEqual(actionDefaultHiHover, o.actionDefaultHiHover)) return false;
    if (!Color2.areEqual(actionDefaultHiPressed, o.actionDefaultHiPressed)) return false;
    if (!Color2.areEqual(actionDefaultHiHoverpressed, o.actionDefaultHiHoverpressed)) return false;
    if (!Color2.areEqual(actionDefaultHiDisabled, o.actionDefaultHiDisabled)) return false;
    if (!Color2.areEqual(actionDefaultLow, o.actionDefaultLow)) return false;
    if (!Color2.areEqual(actionDefaultLowHover, o.actionDefaultLowHover)) return false;
    if (!Color2.areEqual(actionDefaultLowPressed, o.actionDefaultLowPressed)) return false;
    if (!Color2.areEqual(actionDefaultLowHoverpressed, o.actionDefaultLowHoverpressed)) return false;
    if (!Color2.areEqual(actionDefaultLowDisabled, o.actionDefaultLowDisabled)) return false;
    if (!Color2.areEqual(actionBrandHi, o.actionBrandHi)) return false;
    if (!Color2.areEqual(actionBrandHiHover, o.actionBrandHiHover)) return false;
    if (!Color2.areEqual(actionBrandHiPressed, o.actionBrandHiPressed)) return false;
    if (!Color2.areEqual(actionBrandHiHoverpressed, o.actionBrandHiHoverpressed)) return false;
    if (!Color2.areEqual(actionBrandHiDisabled, o.actionBrandHiDisabled)) return false;
    if (!Color2.areEqual(actionBrandMid, o.actionBrandMid)) return false;
    if (!Color2.areEqual(actionBrandMidHover, o.actionBrandMidHover)) return false;
    if (!Color2.areEqual(actionBrandMidPressed, o.actionBrandMidPressed)) return false;
    if (!Color2.areEqual(actionBrandMidHoverpressed, o.actionBrandMidHoverpressed)) return false;
    if (!Color2.areEqual(actionBrandMidDisabled, o.actionBrandMidDisabled)) return false;
    if (!Color2.areEqual(actionBrandLow, o.actionBrandLow)) return false;
    if (!Color2.areEqual(actionBrandLowHover, o.actionBrandLowHover)) return false;
    if (!Color2.areEqual(actionBrandLowPressed, o.actionBrandLowPressed)) return false;
    if (!Color2.areEqual(actionBrandLowHoverpressed, o.actionBrandLowHoverpressed)) return false;
    if (!Color2.areEqual(actionBrandLowDisabled, o.actionBrandLowDisabled)) return false;
    if (!Color2.areEqual(actionDangerHi, o.actionDangerHi)) return false;
    if (!Color2.areEqual(actionDangerHiHover, o.actionDangerHiHover)) return false;
    if (!Color2.areEqual(actionDangerHiDisabled, o.actionDangerHiDisabled)) return false;
    if (!Color2.areEqual(actionSuccessHi, o.actionSuccessHi)) return false;
    if (!Color2.areEqual(actionSuccessHiHover, o.actionSuccessHiHover)) return false;
    if (!Color2.areEqual(actionSuccessHiDisabled, o.actionSuccessHiDisabled)) return false;
    // The onaction comparisons start here. These are the last eighteen checks before the method
    // can return true.
    if (!Color2.areEqual(onactionDefaultHi, o.onactionDefaultHi)) return false;
    if (!Color2.areEqual(onactionDefaultHiPressed, o.onactionDefaultHiPressed)) return false;
    if (!Color2.areEqual(onactionDefaultHiDisabled, o.onactionDefaultHiDisabled)) return false;
    if (!Color2.areEqual(onactionDefaultMid, o.onactionDefaultMid)) return false;
    if (!Color2.areEqual(onactionDefaultMidPressed, o.onactionDefaultMidPressed)) return false;
    if (!Color2.areEqual(onactionDefaultMidDisabled, o.onactionDefaultMidDisabled)) return false;
    if (!Color2.areEqual(onactionDefaultLow, o.onactionDefaultLow)) return false;
    if (!Color2.areEqual(onactionDefaultLowPressed, o.onactionDefaultLowPressed)) return false;
    if (!Color2.areEqual(onactionDefaultLowDisabled, o.onactionDefaultLowDisabled)) return false;
    if (!Color2.areEqual(onactionDangerHi, o.onactionDangerHi)) return false;
    if (!Color2.areEqual(onactionDangerHiPressed, o.onactionDangerHiPressed)) return false;
    if (!Color2.areEqual(onactionDangerHiDisabled, o.onactionDangerHiDisabled)) return false;
    if (!Color2.areEqual(onactionDangerMid, o.onactionDangerMid)) return false;
    if (!Color2.areEqual(onactionDangerMidPressed, o.onactionDangerMidPressed)) return false;
    if (!Color2.areEqual(onactionDangerMidDisabled, o.onactionDangerMidDisabled)) return false;
    if (!Color2.areEqual(onactionSuccessHi, o.onactionSuccessHi)) return false;
    if (!Color2.areEqual(onactionSuccessHiPressed, o.onactionSuccessHiPressed)) return false;
    if (!Color2.areEqual(onactionSuccessHiDisabled, o.onactionSuccessHiDisabled)) return false;
    // Reached only when none of the seventy-one comparisons returned false, meaning every field
    // pair passed Color2.areEqual.
    return true;
  }

  /**
   * Builds the hash from the raw long values in declaration order, so the same field values always
   * give the same int. Swapping two fields with different values usually gives a different hash,
   * because each position carries a different power of 31.
   */
  @Override
  public final int hashCode() {
    // Starting from 0 means the first field's contribution is multiplied by 31 once for every
    // field that follows it. Starting from any other value would add one more constant term to
    // every result.
    int _hash = 0;
    // Long.hashCode folds a long into an int by XOR-ing its high and low 32-bit halves, (int)(v ^
    // (v >>> 32)). For example, 0x100000001L has 1 in both halves, so its contribution is 1 ^ 1 =
    // 0, the same as a zero value.
    _hash = 31 * _hash + Long.hashCode(staticDefaultHi);
    // Each step multiplies the running hash by 31 and then adds the next field's folded value. int
    // arithmetic wraps silently on overflow, so large intermediate results never throw.
    _hash = 31 * _hash + Long.hashCode(staticDefaultHiDisabled);
    _hash = 31 * _hash + Long.hashCode(staticDefaultMid);
    _hash = 31 * _hash + Long.hashCode(staticDefaultMidDisabled);
    _hash = 31 * _hash + Long.hashCode(staticDefaultLow);
    _hash = 31 * _hash + Long.hashCode(staticDefaultLowDisabled);
    _hash = 31 * _hash + Long.hashCode(staticWarningHi);
    _hash = 31 * _hash + Long.hashCode(staticWarningHiDisabled);
    _hash = 31 * _hash + Long.hashCode(staticDangerHi);
    _hash = 31 * _hash + Long.hashCode(staticDangerHiDisabled);
    _hash = 31 * _hash + Long.hashCode(staticSuccessHi);
    _hash = 31 * _hash + Long.hashCode(staticSuccessHiDisabled);
    _hash = 31 * _hash + Long.hashCode(staticInfoHi);
    _hash = 31 * _hash + Long.hashCode(staticInfoHiDisabled);
    _hash = 31 * _hash + Long.hashCode(staticBrandHi);
    _hash = 31 * _hash + Long.hashCode(staticBrandHiDisabled);
    _hash = 31 * _hash + Long.hashCode(staticBrandMid);
    _hash = 31 * _hash + Long.hashCode(staticBrandMidDisabled);
    _hash = 31 * _hash + Long.hashCode(staticBrandLow);
    _hash = 31 * _hash + Long.hashCode(staticBrandLowDisabled);
    _hash = 31 * _hash + Long.hashCode(staticLightHi);
    _hash = 31 * _hash + Long.hashCode(staticLightHiDisabled);
    // The action fields are folded in here, in the same order they are compared in equals and
    // printed in toString.
    _hash = 31 * _hash + Long.hashCode(actionDefaultHi);
    _hash = 31 * _hash + Long.hashCode(actionDefaultHiHover);
    _hash = 31 * _hash + Long.hashCode(actionDefaultHiPressed);
    _hash = 31 * _hash + Long.hashCode(actionDefaultHiHoverpressed);
    _hash = 31 * _hash + Long.hashCode(actionDefaultHiDisabled);
    _hash = 31 * _hash + Long.hashCode(actionDefaultLow);
    _hash = 31 * _hash + Long.hashCode(actionDefaultLowHover);
    _hash = 31 * _hash + Long.hashCode(actionDefaultLowPressed);
    _hash = 31 * _hash + Long.hashCode(actionDefaultLowHoverpressed);
    _hash = 31 * _hash + Long.hashCode(actionDefaultLowDisabled);
    _hash = 31 * _hash + Long.hashCode(actionBrandHi);
    _hash = 31 * _hash + Long.hashCode(actionBrandHiHover);
    _hash = 31 * _hash + Long.hashCode(actionBrandHiPressed);
    _hash = 31 * _hash + Long.hashCode(actionBrandHiHoverpressed);
    _hash = 31 * _hash + Long.hashCode(actionBrandHiDisabled);
    _hash = 31 * _hash + Long.hashCode(actionBrandMid);
    _hash = 31 * _hash + Long.hashCode(actionBrandMidHover);
    _hash = 31 * _hash + Long.hashCode(actionBrandMidPressed);
    _hash = 31 * _hash + Long.hashCode(actionBrandMidHoverpressed);
    _hash = 31 * _hash + Long.hashCode(actionBrandMidDisabled);
    _hash = 31 * _hash + Long.hashCode(actionBrandLow);
    _hash = 31 * _hash + Long.hashCode(actionBrandLowHover);
    _hash = 31 * _hash + Long.hashCode(actionBrandLowPressed);
    _hash = 31 * _hash + Long.hashCode(actionBrandLowHoverpressed);
    _hash = 31 * _hash + Long.hashCode(actionBrandLowDisabled);
    _hash = 31 * _hash + Long.hashCode(actionDangerHi);
    _hash = 31 * _hash + Long.hashCode(actionDangerHiHover);
    _hash = 31 * _hash + Long.hashCode(actionDangerHiDisabled);
    _hash = 31 * _hash + Long.hashCode(actionSuccessHi);
    _hash = 31 * _hash + Long.hashCode(actionSuccessHiHover);
    _hash = 31 * _hash + Long.hashCode(actionSuccessHiDisabled);
    // The onaction fields are folded in last. Because of that, the fields just below reach the
    // result with the fewest multiplications by 31.
    _hash = 31 * _hash + Long.hashCode(onactionDefaultHi);
    _hash = 31 * _hash + Long.hashCode(onactionDefaultHiPressed);
    _hash = 31 * _hash + Long.hashCode(onactionDefaultHiDisabled);
    _hash = 31 * _hash + Long.hashCode(onactionDefaultMid);
    _hash = 31 * _hash + Long.hashCode(onactionDefaultMidPressed);
    _hash = 31 * _hash + Long.hashCode(onactionDefaultMidDisabled);
    _hash = 31 * _hash + Long.hashCode(onactionDefaultLow);
    _hash = 31 * _hash + Long.hashCode(onactionDefaultLowPressed);
    _hash = 31 * _hash + Long.hashCode(onactionDefaultLowDisabled);
    _hash = 31 * _hash + Long.hashCode(onactionDangerHi);
    _hash = 31 * _hash + Long.hashCode(onactionDangerHiPressed);
    _hash = 31 * _hash + Long.hashCode(onactionDangerHiDisabled);
    _hash = 31 * _hash + Long.hashCode(onactionDangerMid);
    _hash = 31 * _hash + Long.hashCode(onactionDangerMidPressed);
    _hash = 31 * _hash + Long.hashCode(onactionDangerMidDisabled);
    _hash = 31 * _hash + Long.hashCode(onactionSuccessHi);
    // Worked example: if every field is 0 except this one, which is 1, the chain leaves 1 here.
    // The single remaining step turns it into 31 * 1 + 0 = 31.
    _hash = 31 * _hash + Long.hashCode(onactionSuccessHiPressed);
    // The last field is added without any multiplication. If every field is 0 except this one,
    // which is 5, the method returns 5. In general, a field's weight is 31 raised to the number of
    // fields after it, reduced modulo 2^32.
    _hash = 31 * _hash + Long.hashCode(onactionSuccessHiDisabled);
    // The result can be any int value, including 0 and negative numbers, because of the wrapping
    // multiply and add.
    return _hash;
  }

  /**
   * Produces a single line that lists every field as name=value, in declaration order, inside
   * parentheses after the class name. Each value's text comes from Color2.asString, so the field
   * names here only label what that method returns.
   */
  @Override
  public final String toString() {
    // All seventy-one fields are converted into locals before the builder starts, so the appends
    // below only concatenate ready strings. The text for each color is whatever Color2.asString
    // returns for its long.
    String staticDefaultHiValue = Color2.asString(staticDefaultHi);
    String staticDefaultHiDisabledValue = Color2.asString(staticDefaultHiDisabled);
    String staticDefaultMidValue = Color2.asString(staticDefaultMid);
    String staticDefaultMidDisabledValue = Color2.asString(staticDefaultMidDisabled);
    String staticDefaultLowValue = Color2.asString(staticDefaultLow);
    String staticDefaultLowDisabledValue = Color2.asString(staticDefaultLowDisabled);
    String staticWarningHiValue = Color2.asString(staticWarningHi);
    String staticWarningHiDisabledValue = Color2.asString(staticWarningHiDisabled);
    String staticDangerHiValue = Color2.asString(staticDangerHi);
    String staticDangerHiDisabledValue = Color2.asString(staticDangerHiDisabled);
    String staticSuccessHiValue = Color2.asString(staticSuccessHi);
    String staticSuccessHiDisabledValue = Color2.asString(staticSuccessHiDisabled);
    String staticInfoHiValue = Color2.asString(staticInfoHi);
    String staticInfoHiDisabledValue = Color2.asString(staticInfoHiDisabled);
    String staticBrandHiValue = Color2.asString(staticBrandHi);
    String staticBrandHiDisabledValue = Color2.asString(staticBrandHiDisabled);
    String staticBrandMidValue = Color2.asString(staticBrandMid);
    String staticBrandMidDisabledValue = Color2.asString(staticBrandMidDisabled);
    String staticBrandLowValue = Color2.asString(staticBrandLow);
    String staticBrandLowDisabledValue = Color2.asString(staticBrandLowDisabled);
    String staticLightHiValue = Color2.asString(staticLightHi);
    String staticLightHiDisabledValue = Color2.asString(staticLightHiDisabled);
    // The action conversions follow in the same order as the fields. The local names add a Value
    // suffix to the field names.
    String actionDefaultHiValue = Color2.asString(actionDefaultHi);
    String actionDefaultHiHoverValue = Color2.asString(actionDefaultHiHover);
    String actionDefaultHiPressedValue = Color2.asString(actionDefaultHiPressed);
    String actionDefaultHiHoverpressedValue = Color2.asString(actionDefaultHiHoverpressed);
    String actionDefaultHiDisabledValue = Color2.asString(actionDefaultHiDisabled);
    String actionDefaultLowValue = Color2.asString(actionDefaultLow);
    String actionDefaultLowHoverValue = Color2.asString(actionDefaultLowHover);
    String actionDefaultLowPressedValue = Color2.asString(actionDefaultLowPressed);
    String actionDefaultLowHoverpressedValue = Color2.asString(actionDefaultLowHoverpressed);
    String actionDefaultLowDisabledValue = Color2.asString(actionDefaultLowDisabled);
    String actionBrandHiValue = Color2.asString(actionBrandHi);
    String actionBrandHiHoverValue = Color2.asString(actionBrandHiHover);
    String actionBrandHiPressedValue = Color2.asString(actionBrandHiPressed);
    String actionBrandHiHoverpressedValue = Color2.asString(actionBrandHiHoverpressed);
    String actionBrandHiDisabledValue = Color2.asString(actionBrandHiDisabled);
    String actionBrandMidValue = Color2.asString(actionBrandMid);
    String actionBrandMidHoverValue = Color2.asString(actionBrandMidHover);
    String actionBrandMidPressedValue = Color2.asString(actionBrandMidPressed);
    String actionBrandMidHoverpressedValue = Color2.asString(actionBrandMidHoverpressed);
    String actionBrandMidDisabledValue = Color2.asString(actionBrandMidDisabled);
    String actionBrandLowValue = Color2.asString(actionBrandLow);
    String actionBrandLowHoverValue = Color2.asString(actionBrandLowHover);
    String actionBrandLowPressedValue = Color2.asString(actionBrandLowPressed);
    String actionBrandLowHoverpressedValue = Color2.asString(actionBrandLowHoverpressed);
    String actionBrandLowDisabledValue = Color2.asString(actionBrandLowDisabled);
    String actionDangerHiValue = Color2.asString(actionDangerHi);
    String actionDangerHiHoverValue = Color2.asString(actionDangerHiHover);
    String actionDangerHiDisabledValue = Color2.asString(actionDangerHiDisabled);
    String actionSuccessHiValue = Color2.asString(actionSuccessHi);
    String actionSuccessHiHoverValue = Color2.asString(actionSuccessHiHover);
    String actionSuccessHiDisabledValue = Color2.asString(actionSuccessHiDisabled);
    // The onaction conversions come last. Each one must keep its place in this sequence so that
    // the appended labels below stay matched with the right values.
    String onactionDefaultHiValue = Color2.asString(onactionDefaultHi);
    String onactionDefaultHiPressedValue = Color2.asString(onactionDefaultHiPressed);
    String onactionDefaultHiDisabledValue = Color2.asString(onactionDefaultHiDisabled);
    String onactionDefaultMidValue = Color2.asString(onactionDefaultMid);
    String onactionDefaultMidPressedValue = Color2.asString(onactionDefaultMidPressed);
    String onactionDefaultMidDisabledValue = Color2.asString(onactionDefaultMidDisabled);
    String onactionDefaultLowValue = Color2.asString(onactionDefaultLow);
    String onactionDefaultLowPressedValue = Color2.asString(onactionDefaultLowPressed);
    String onactionDefaultLowDisabledValue = Color2.asString(onactionDefaultLowDisabled);
    String onactionDangerHiValue = Color2.asString(onactionDangerHi);
    String onactionDangerHiPressedValue = Color2.asString(onactionDangerHiPressed);
    String onactionDangerHiDisabledValue = Color2.asString(onactionDangerHiDisabled);
    String onactionDangerMidValue = Color2.asString(onactionDangerMid);
    String onactionDangerMidPressedValue = Color2.asString(onactionDangerMidPressed);
    String onactionDangerMidDisabledValue = Color2.asString(onactionDangerMidDisabled);
    String onactionSuccessHiValue = Color2.asString(onactionSuccessHi);
    String onactionSuccessHiPressedValue = Color2.asString(onactionSuccessHiPressed);
    String onactionSuccessHiDisabledValue = Color2.asString(onactionSuccessHiDisabled);
    // A StringBuilder with its default capacity grows as needed while the seventy-one entries are
    // appended.
    StringBuilder sb = new StringBuilder();
    // The class name is a fixed literal rather than taken from the runtime class. Because the
    // class is final, the two can never differ.
    sb.append("RevolveColorsText");
    sb.append('(');
    // Each entry is appended as its label, then its converted value, then a ", " separator. Every
    // entry except the last has a separator after it.
    sb.append("staticDefaultHi=");
    sb.append(staticDefaultHiValue);
    sb.append(", ");
    sb.append("staticDefaultHiDisabled=");
    sb.append(staticDefaultHiDisabledValue);
    sb.append(", ");
    sb.append("staticDefaultMid=");
    sb.append(staticDefaultMidValue);
    sb.append(", ");
    sb.append("staticDefaultMidDisabled=");
    sb.append(staticDefaultMidDisabledValue);
    sb.append(", ");
    sb.append("staticDefaultLow=");
    sb.append(staticDefaultLowValue);
    sb.append(", ");
    sb.append("staticDefaultLowDisabled=");
    sb.append(staticDefaultLowDisabledValue);
    sb.append(", ");
    sb.append("staticWarningHi=");
    sb.append(staticWarningHiValue);
    sb.append(", ");
    sb.append("staticWarningHiDisabled=");
    sb.append(staticWarningHiDisabledValue);
    sb.append(", ");
    sb.append("staticDangerHi=");
    sb.append(staticDangerHiValue);
    sb.append(", ");
    sb.append("staticDangerHiDisabled=");
    sb.append(staticDangerHiDisabledValue);
    sb.append(", ");
    sb.append("staticSuccessHi=");
    sb.append(staticSuccessHiValue);
    sb.append(", ");
    sb.append("staticSuccessHiDisabled=");
    sb.append(staticSuccessHiDisabledValue);
    sb.append(", ");
    sb.append("staticInfoHi=");
    sb.append(staticInfoHiValue);
    sb.append(", ");
    sb.append("staticInfoHiDisabled=");
    sb.append(staticInfoHiDisabledValue);
    sb.append(", ");
    sb.append("staticBrandHi=");
    sb.append(staticBrandHiValue);
    sb.append(", ");
    sb.append("staticBrandHiDisabled=");
    sb.append(staticBrandHiDisabledValue);
    sb.append(", ");
    sb.append("staticBrandMid=");
    sb.append(staticBrandMidValue);
    sb.append(", ");
    sb.append("staticBrandMidDisabled=");
    sb.append(staticBrandMidDisabledValue);
    sb.append(", ");
    sb.append("staticBrandLow=");
    sb.append(staticBrandLowValue);
    sb.append(", ");
    sb.append("staticBrandLowDisabled=");
    sb.append(staticBrandLowDisabledValue);
    sb.append(", ");
    sb.append("staticLightHi=");
    sb.append(staticLightHiValue);
    sb.append(", ");
    sb.append("staticLightHiDisabled=");
    sb.append(staticLightHiDisabledValue);
    sb.append(", ");
    // The action entries begin here, continuing the comma-separated list without a new group
    // marker. The prefix in each label is the only sign of where the groups change.
    sb.append("actionDefaultHi=");
    sb.append(actionDefaultHiValue);
    sb.append(", ");
    sb.append("actionDefaultHiHover=");
    sb.append(actionDefaultHiHoverValue);
    sb.append(", ");
    sb.append("actionDefaultHiPressed=");
    sb.append(actionDefaultHiPressedValue);
    sb.append(", ");
    sb.append("actionDefaultHiHoverpressed=");
    sb.append(actionDefaultHiHoverpressedValue);
    sb.append(", ");
    sb.append("actionDefaultHiDisabled=");
    sb.append(actionDefaultHiDisabledValue);
    sb.append(", ");
    sb.append("actionDefaultLow=");
    sb.append(actionDefaultLowValue);
    sb.append(", ");
    sb.append("actionDefaultLowHover=");
    sb.append(actionDefaultLowHoverValue);
    sb.append(", ");
    sb.append("actionDefaultLowPressed=");
    sb.append(actionDefaultLowPressedValue);
    sb.append(", ");
    sb.append("actionDefaultLowHoverpressed=");
    sb.append(actionDefaultLowHoverpressedValue);
    sb.append(", ");
    sb.append("actionDefaultLowDisabled=");
    sb.append(actionDefaultLowDisabledValue);
    sb.append(", ");
    sb.append("actionBrandHi=");
    sb.append(actionBrandHiValue);
    sb.append(", ");
    sb.append("actionBrandHiHover=");
    sb.append(actionBrandHiHoverValue);
    sb.append(", ");
    sb.append("actionBrandHiPressed=");
    sb.append(actionBrandHiPressedValue);
    sb.append(", ");
    sb.append("actionBrandHiHoverpressed=");
    sb.append(actionBrandHiHoverpressedValue);
    sb.append(", ");
    sb.append("actionBrandHiDisabled=");
    sb.append(actionBrandHiDisabledValue);
    sb.append(", ");
    sb.append("actionBrandMid=");
    sb.append(actionBrandMidValue);
    sb.append(", ");
    sb.append("actionBrandMidHover=");
    sb.append(actionBrandMidHoverValue);
    sb.append(", ");
    sb.append("actionBrandMidPressed=");
    sb.append(actionBrandMidPressedValue);
    sb.append(", ");
    sb.append("actionBrandMidHoverpressed=");
    sb.append(actionBrandMidHoverpressedValue);
    sb.append(", ");
    sb.append("actionBrandMidDisabled=");
    sb.append(actionBrandMidDisabledValue);
    sb.append(", ");
    sb.append("actionBrandLow=");
    sb.append(actionBrandLowValue);
    sb.append(", ");
    sb.append("actionBrandLowHover=");
    sb.append(actionBrandLowHoverValue);
    sb.append(", ");
    sb.append("actionBrandLowPressed=");
    sb.append(actionBrandLowPressedValue);
    sb.append(", ");
    sb.append("actionBrandLowHoverpressed=");
    sb.append(actionBrandLowHoverpressedValue);
    sb.append(", ");
    sb.append("actionBrandLowDisabled=");
    sb.append(actionBrandLowDisabledValue);
    sb.append(", ");
    sb.append("actionDangerHi=");
    sb.append(actionDangerHiValue);
    sb.append(", ");
    sb.append("actionDangerHiHover=");
    sb.append(actionDangerHiHoverValue);
    sb.append(", ");
    sb.append("actionDangerHiDisabled=");
    sb.append(actionDangerHiDisabledValue);
    sb.append(", ");
    sb.append("actionSuccessHi=");
    sb.append(actionSuccessHiValue);
    sb.append(", ");
    sb.append("actionSuccessHiHover=");
    sb.append(actionSuccessHiHoverValue);
    sb.append(", ");
    sb.append("actionSuccessHiDisabled=");
    sb.append(actionSuccessHiDisabledValue);
    sb.append(", ");
    // The onaction entries begin here. They run to the end of the list in the same order as the
    // fields.
    sb.append("onactionDefaultHi=");
    sb.append(onactionDefaultHiValue);
    sb.append(", ");
    sb.append("onactionDefaultHiPressed=");
    sb.append(onactionDefaultHiPressedValue);
    sb.append(", ");
    sb.append("onactionDefaultHiDisabled=");
    sb.append(onactionDefaultHiDisabledValue);
    sb.append(", ");
    sb.append("onactionDefaultMid=");
    sb.append(onactionDefaultMidValue);
    sb.append(", ");
    sb.append("onactionDefaultMidPressed=");
    sb.append(onactionDefaultMidPressedValue);
    sb.append(", ");
    sb.append("onactionDefaultMidDisabled=");
    sb.append(onactionDefaultMidDisabledValue);
    sb.append(", ");
    sb.append("onactionDefaultLow=");
    sb.append(onactionDefaultLowValue);
    sb.append(", ");
    sb.append("onactionDefaultLowPressed=");
    sb.append(onactionDefaultLowPressedValue);
    sb.append(", ");
    sb.append("onactionDefaultLowDisabled=");
    sb.append(onactionDefaultLowDisabledValue);
    sb.append(", ");
    sb.append("onactionDangerHi=");
    sb.append(onactionDangerHiValue);
    sb.append(", ");
    sb.append("onactionDangerHiPressed=");
    sb.append(onactionDangerHiPressedValue);
    sb.append(", ");
    sb.append("onactionDangerHiDisabled=");
    sb.append(onactionDangerHiDisabledValue);
    sb.append(", ");
    sb.append("onactionDangerMid=");
    sb.append(onactionDangerMidValue);
    sb.append(", ");
    sb.append("onactionDangerMidPressed=");
    sb.append(onactionDangerMidPressedValue);
    sb.append(", ");
    sb.append("onactionDangerMidDisabled=");
    sb.append(onactionDangerMidDisabledValue);
    sb.append(", ");
    sb.append("onactionSuccessHi=");
    sb.append(onactionSuccessHiValue);
    sb.append(", ");
    sb.append("onactionSuccessHiPressed=");
    sb.append(onactionSuccessHiPressedValue);
    sb.append(", ");
    // This last entry has no separator after it. The closing parenthesis follows directly, so the
    // output has no trailing comma.
    sb.append("onactionSuccessHiDisabled=");
    sb.append(onactionSuccessHiDisabledValue);
    // The finished shape is RevolveColorsText(staticDefaultHi=A, staticDefaultHiDisabled=B, …,
    // onactionSuccessHiDisabled=Z), where each letter stands for a Color2.asString result.
    sb.append(')');
    // A new String is built on each call, and nothing is cached, so the method repeats all
    // seventy-one conversions every time it runs.
    return sb.toString();
  }
}
