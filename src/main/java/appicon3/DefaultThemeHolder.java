/*
 * Holds one CardTheme, built when the class loads from AppIconPickerHeader.INSTANCE, false and a
 * fixed int constant.
 */
package appicon3;

import app.collections3.CardTheme;

public abstract class DefaultThemeHolder {
    public static final CardTheme defaultTheme;

    static {
        AppIconPickerHeader header = AppIconPickerHeader.INSTANCE;
        defaultTheme = new CardTheme(header, false, -1196129619);
    }
}
