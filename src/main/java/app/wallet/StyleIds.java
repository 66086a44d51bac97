/*
 * Publishes six style resource ids, dark and light pay-button themes plus four wallet fragment
 * defaults, as mutable static int fields.
 */
package app.wallet;

public abstract class StyleIds {
    public static int PayButtonGenericDarkTheme = 2132017862;
    public static int PayButtonGenericLightTheme = 2132017863;
    public static int WalletFragmentDefaultButtonTextAppearance = 2132018415;
    public static int WalletFragmentDefaultDetailsHeaderTextAppearance = 2132018416;
    public static int WalletFragmentDefaultDetailsTextAppearance = 2132018417;
    public static int WalletFragmentDefaultStyle = 2132018418;
}
