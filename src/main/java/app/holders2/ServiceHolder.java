package app.holders2;

import JT.a_2;
import SN.b_2;
import app.di.modules.ModuleSetup;

public abstract class ServiceHolder {

    /**
     * Module-backed value created once at class load with argument 15.
     */
    public static final a_2 value = b_2.O(new ModuleSetup(15));
}
