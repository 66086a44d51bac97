package app.gdpr.consent;

import JT.a_2;
import SN.b_2;
import app.di.modules.ModuleSetup;

public abstract class ConfigHolder {

    /**
     * Initialised once when the class loads and shared by all users.
     */
    public static final a_2 value = b_2.O(new ModuleSetup(12));
}
