/*
 * Holds two CardTheme constants created once in the static initializer. One is built from
 * PaymentScreenContent.content and one from PaymentScreenContent.preview, each with false and a
 * fixed integer.
 */
package app.flags4;

import app.collections3.CardTheme;

public abstract class FeatureFlags {

    public static final CardTheme primaryFlag;

    public static final CardTheme secondaryFlag;

    static {
        PaymentScreenContent paymentScreenContent = PaymentScreenContent.content;
        primaryFlag = new CardTheme(paymentScreenContent, false, 1054005059);
        PaymentScreenContent paymentScreenContent2 = PaymentScreenContent.preview;
        secondaryFlag = new CardTheme(paymentScreenContent2, false, 1624960347);
    }
}
