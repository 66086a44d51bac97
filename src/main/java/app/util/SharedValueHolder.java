package app.util;

import app.di.KoinModuleBlocks;

import di.DiModule;

import SN.b_2;

public abstract class SharedValueHolder {
    /**
     * Built once at class load; every reader shares this instance.
     */
    public static final DiModule cachedValue = b_2.O(new KoinModuleBlocks(9));
}
