/*
 * Argument-free action that writes a stored string into one of two property delegates of an
 * AppIconSettings; invoke picks the delegate by variant and returns Unit.
 */
package app.icon2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import reflect.PropertyRef;

public final class DeferredSetter implements Function0 {
    public final int variant;
    public final AppIconSettings settings;
    public final String value;

    public DeferredSetter(AppIconSettings settings, String value, int variant) {
        this.variant = variant;
        this.settings = settings;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        PropertyRef property;
        int i = this.variant;
        String str = this.value;
        AppIconSettings appIconSettings = this.settings;
        // Variant 0 writes the old-icon delegate with property entry 0; any other value, such as 1
        // or 5, writes the new-icon delegate with entry 1.
        switch (i) {
            case 0:
                property = AppIconSettings.properties[0];
                appIconSettings.oldIconPref.setValue(appIconSettings, property, str);
                return Unit.INSTANCE;
            default:
                property = AppIconSettings.properties[1];
                appIconSettings.newIconPref.setValue(appIconSettings, property, str);
                return Unit.INSTANCE;
        }
    }
}
