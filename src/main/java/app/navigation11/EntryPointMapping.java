/*
 * Gives each AppIconOrigin a case number for switches: ACCOUNT 1, APP_INBOX 2, HOME 3 and DEEPLINK
 * 4. The array is sized by values(), so every ordinal has a slot. Any constant missing at run time
 * stays 0.
 */
package app.navigation11;

import entry.AppIconOrigin;

// Maps AppIconOrigin ordinals to switch case indices.
public abstract class EntryPointMapping {
    public static final int[] $SwitchMap$app$entry$EntryPoint;

    static {
        int[] mapping = new int[AppIconOrigin.values().length];
        try {
            mapping[AppIconOrigin.ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppIconOrigin.APP_INBOX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppIconOrigin.HOME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppIconOrigin.DEEPLINK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$entry$EntryPoint = mapping;
    }
}
