/*
 * Maps each FormType ordinal to a switch index: INSURANCE_ONLY_FORM gets 1 and every other
 * constant 0. If that constant is missing at runtime, it is skipped.
 */
package app.insurance.form;

import form.FormType;

public abstract class FormTypeSwitchMap {

    public static final int[] $SwitchMap$form$FormType;

    static {
        int[] iArr = new int[FormType.values().length];
        try {
            iArr[FormType.INSURANCE_ONLY_FORM.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$form$FormType = iArr;
    }
}
