/*
 * Builds two lookup tables that turn an enum constant's ordinal into a small case number. One
 * covers Braze in-app MessageType and the other covers DisplayDecision, so that switch code can
 * branch on the number.
 */
package app.braze3;

import analytics.events2.DisplayDecision;

import com.braze.enums.inappmessage.MessageType;

public abstract class BrazeBrinoLin {

    /**
     * Indexed by MessageType.ordinal(): SLIDEUP gives 1, MODAL 2 and so on up to CONTROL at 6. Any
     * constant not listed reads 0.
     */
    public static final int[] $SwitchMap$com$braze$enums$inappmessage$MessageType;
    public static final int[] $SwitchMap$app$inappmessage$DisplayOperation;

    static {
        int[] mapping = new int[MessageType.values().length];
        // Each entry has its own try, so a constant missing from the runtime enum
        // (NoSuchFieldError) leaves only that slot at 0 while the later entries still fill.
        try {
            mapping[MessageType.SLIDEUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MessageType.MODAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MessageType.FULL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MessageType.HTML_FULL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MessageType.HTML.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MessageType.CONTROL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$braze$enums$inappmessage$MessageType = mapping;
        // Sized from DisplayDecision, so REENQUEUE.ordinal() maps to 4 and any unlisted constant
        // maps to 0.
        int[] operationMapping = new int[DisplayDecision.values().length];
        try {
            operationMapping[DisplayDecision.DISPLAY_NOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationMapping[DisplayDecision.DISCARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationMapping[DisplayDecision.DISPLAY_LATER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationMapping[DisplayDecision.REENQUEUE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$inappmessage$DisplayOperation = operationMapping;
    }
}
