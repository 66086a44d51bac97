/*
 * Builds three int tables, one for each review enum. Each table maps a constant's ordinal to a
 * fixed case number starting at 1, for switch statements over FieldType, QuestionKey and
 * SectionType. Each table is sized to the loaded enum's values() length, so any constant not
 * listed keeps slot 0. Each store is wrapped in its own try that swallows NoSuchFieldError. A
 * listed constant that is missing from the loaded enum therefore only leaves its slot at 0 and
 * does not fail class initialisation.
 */
package review.forms;

import review.model.FieldType;
import review.model.QuestionKey;
import review.model.SectionType;

// ordinal-to-case tables for switches over the review enums
public abstract class ReviewBrinoLin {
    /**
     * Indexed by FieldType ordinal: TEXTAREA 1, RATING_BAR 2, FILE_UPLOAD 3, UNKOWN 4. Every other
     * constant reads 0.
     */
    public static final int[] $SwitchMap$review$model$FieldType;
    /**
     * Indexed by QuestionKey ordinal, with values 1 through 11 in the order stored below, from
     * MAIN_RATE to UNKOWN.
     */
    public static final int[] $SwitchMap$review$model$QuestionKey;
    /**
     * Indexed by SectionType ordinal: MAIN 1, DETAILS 2, ATTACHMENTS 3, UNKOWN 4.
     */
    public static final int[] $SwitchMap$review$model$SectionType;

    static {
        int[] fieldTypes = new int[FieldType.values().length];
        try {
            // For example, if TEXTAREA had ordinal 2, then fieldTypes[2] becomes 1, and a switch
            // reading this table takes its first case for it.
            fieldTypes[FieldType.TEXTAREA.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            fieldTypes[FieldType.RATING_BAR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            fieldTypes[FieldType.FILE_UPLOAD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            fieldTypes[FieldType.UNKOWN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        // The field is assigned only after every store, so the final field receives a fully filled
        // table.
        $SwitchMap$review$model$FieldType = fieldTypes;
        int[] questionKeys = new int[QuestionKey.values().length];
        try {
            questionKeys[QuestionKey.MAIN_RATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            questionKeys[QuestionKey.MAIN_COMMENT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            questionKeys[QuestionKey.OVERALL_PERF.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            questionKeys[QuestionKey.APPEARANCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            questionKeys[QuestionKey.ACCESSORIES.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            questionKeys[QuestionKey.BATTERY.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            questionKeys[QuestionKey.CAMERA.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            questionKeys[QuestionKey.PACKAGING.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            questionKeys[QuestionKey.SHIPPING.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            questionKeys[QuestionKey.ATTACHMENTS.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            questionKeys[QuestionKey.UNKOWN.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$review$model$QuestionKey = questionKeys;
        int[] sectionTypes = new int[SectionType.values().length];
        try {
            sectionTypes[SectionType.MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            sectionTypes[SectionType.DETAILS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            sectionTypes[SectionType.ATTACHMENTS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            sectionTypes[SectionType.UNKOWN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$review$model$SectionType = sectionTypes;
    }

}
