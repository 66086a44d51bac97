/*
 * Holds one static value, built once at class initialization from ModuleDefinitions with argument
 * 20.
 */
package app.context3;

import app.injection2.ModuleDefinitions;

public abstract class LazyHolder {
    public static final JT.a_2 store = SN.b_2.O(new ModuleDefinitions(20));
}
