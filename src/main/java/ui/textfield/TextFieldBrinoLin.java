/*
 * Builds two lookup tables when the class loads, turning TextFieldType and InputPhase ordinals
 * into switch case numbers that start at 1. A constant missing at run time is skipped by its
 * NoSuchFieldError catch, so that slot keeps 0.
 */
package ui.textfield;

public abstract class TextFieldBrinoLin {
    public static final int[] $SwitchMap$ui$textfield$TextFieldType;
    public static final int[] $SwitchMap$ui$textfield$InputPhase;

    // Maps enum ordinals to switch case indices.
    static {
        int[] typeOrdinals = new int[TextFieldType.values().length];
        try {
            typeOrdinals[TextFieldType.Filled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[TextFieldType.Outlined.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ui$textfield$TextFieldType = typeOrdinals;
        int[] phaseOrdinals = new int[InputPhase.values().length];
        try {
            // Example: if Focused has ordinal 0, phaseOrdinals[0] becomes 1; any ordinal not
            // listed keeps the array default of 0.
            phaseOrdinals[InputPhase.Focused.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phaseOrdinals[InputPhase.UnfocusedEmpty.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phaseOrdinals[InputPhase.UnfocusedNotEmpty.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ui$textfield$InputPhase = phaseOrdinals;
    }
}
