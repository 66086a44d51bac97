package app.shared3;

import app.di15.KoinModuleBlock;

import SN.b_2;

public abstract class SharedHolder {

    /**
     * Built once when the class loads, from KoinModuleBlock argument 23.
     */
    public static final JT.a_2 pending = b_2.O(new KoinModuleBlock(23));
}
