package app.defaults4;

import app.di15.KoinModuleBlock;

public abstract class AppDefaults {

    /**
     * Built once when the class loads, from a KoinModuleBlock made with 15.
     */
    public static final JT.a_2 DEFAULT_VALUE = SN.b_2.O(new KoinModuleBlock(15));

}
