package app.navigation11;

import app.entry.EntryPoint;

// Maps EntryPoint ordinals to switch case indices.
public abstract class EntryPointMapping {
    public static final int[] $SwitchMap$app$entry$EntryPoint;

    static {
        // Slots for unmapped entry points stay 0 and fall to the switch default.
        int[] mapping = new int[EntryPoint.values().length];
        try {
            mapping[EntryPoint.ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EntryPoint.APP_INBOX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EntryPoint.HOME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EntryPoint.DEEPLINK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$entry$EntryPoint = mapping;
    }
}
