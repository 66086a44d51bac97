/*
 * Maps each CustomProperty.Type ordinal to a switch case number from 1 to 6, in the order SEMVER,
 * STRING, DATETIME, BOOL, INT, DOUBLE. Any unlisted constant stays 0.
 */
package app.rollout.handlers;

import io.rollout.properties.CustomProperty;

/** Ordinal lookup table for switches over CustomProperty.Type. */
public abstract class CustomPropertyTypeMap {
    /**
     * The array is sized from values(), so every ordinal is a valid index, even for constants that
     * get no case number.
     */
    public static final int[] $SwitchMap$io$rollout$properties$CustomProperty$Type = new int[CustomProperty.Type.values().length];

    static {
        // Each assignment sits in its own try, so a constant missing at run time leaves only its
        // slot at 0 while the rest are still filled.
        try {
            $SwitchMap$io$rollout$properties$CustomProperty$Type[CustomProperty.Type.SEMVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$rollout$properties$CustomProperty$Type[CustomProperty.Type.STRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$rollout$properties$CustomProperty$Type[CustomProperty.Type.DATETIME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$rollout$properties$CustomProperty$Type[CustomProperty.Type.BOOL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$rollout$properties$CustomProperty$Type[CustomProperty.Type.INT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$rollout$properties$CustomProperty$Type[CustomProperty.Type.DOUBLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
