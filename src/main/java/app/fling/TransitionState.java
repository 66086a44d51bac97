/*
 * Three transition phases. SizeAnimationModifier compares them by identity, and the switch lookup
 * tables index them by ordinal.
 */
package app.fling;

public enum TransitionState {
    PreEnter,
    Visible,
    PostExit
}
