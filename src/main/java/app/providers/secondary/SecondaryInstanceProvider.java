/*
 * Holds one shared DiModule, built once at class load by passing ModuleBlocks(20) to b_2.O.
 */
package app.providers.secondary;

import app.config6.ModuleBlocks;

import SN.b_2;

import di.DiModule;

public abstract class SecondaryInstanceProvider {
    public static final DiModule instance = b_2.O(new ModuleBlocks(20));
}
