/*
 * Publishes integer resource attribute ids for wallet fragment and pay-button styling as static
 * fields that other code reads by name.
 */
package app.wallet;

/**
 * The fields are static but not final, so they are not compile-time constants, cannot serve as
 * switch case labels, and any assignment elsewhere changes the value every reader sees.
 */
public abstract class AttrIds {
    public static int appTheme = 2130968645;
    public static int buttonTheme = 2130968938;
    public static int buyButtonAppearance = 2130968943;
    public static int buyButtonHeight = 2130968944;
    public static int buyButtonText = 2130968945;
    public static int buyButtonWidth = 2130968946;
    public static int cornerRadius = 2130969162;
    public static int customThemeStyle = 2130969190;
    public static int environment = 2130969272;
    public static int fragmentMode = 2130969375;
    public static int fragmentStyle = 2130969376;
    public static int maskedWalletDetailsBackground = 2130969663;
    public static int maskedWalletDetailsButtonBackground = 2130969664;
    public static int maskedWalletDetailsButtonTextAppearance = 2130969665;
    public static int maskedWalletDetailsHeaderTextAppearance = 2130969666;
    public static int maskedWalletDetailsLogoImageType = 2130969667;
    public static int maskedWalletDetailsLogoTextColor = 2130969668;
    public static int maskedWalletDetailsTextAppearance = 2130969669;
    public static int payButtonGenericBackground = 2130969842;
    public static int payButtonGenericLogoImage = 2130969843;
    public static int payButtonGenericRippleColor = 2130969844;
    public static int payButtonGenericRippleMask = 2130969845;
    public static int toolbarTextColorStyle = 2130970317;
    public static int windowTransitionStyle = 2130970403;
}
