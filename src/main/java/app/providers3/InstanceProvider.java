/*
 * Holds one shared DiModule, built once at class load by passing ModuleBlocks(19) to b_2.O.
 */
package app.providers3;

import app.config6.ModuleBlocks;

import SN.b_2;

import di.DiModule;

public abstract class InstanceProvider {
    public static final DiModule instance = b_2.O(new ModuleBlocks(19));
}
