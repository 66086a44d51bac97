/*
 * Switch table for NavTransitions in which only ShakeReveal maps to 1 and every other constant
 * maps to 0.
 */
package app.compose.animation;

public abstract class ShakeAnimationTypeMapping {
    // Ordinal-to-case table for switch statements over NavTransitions.
    public static final int[] $SwitchMap$app$compose$animation$NavTransitions;

    static {
        int[] iArr = new int[NavTransitions.values().length];
        try {
            iArr[NavTransitions.ShakeReveal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$compose$animation$NavTransitions = iArr;
    }
}
