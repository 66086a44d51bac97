package app.settings3;

import JT.a_2;
import SN.b_2;
import app.di.modules.ModuleSetup;

public abstract class SettingsHolder {

    /**
     * Same pattern as ConfigHolder, with argument 13 instead of 12.
     */
    public static final a_2 value = b_2.O(new ModuleSetup(13));
}
