/*
 * Holds one static value, built once at class initialization from ModuleDefinitions with argument
 * 19.
 */
package app.store;

import app.injection2.ModuleDefinitions;

public abstract class SessionStore {

    public static final JT.a_2 sessionStore =
            SN.b_2.O(new ModuleDefinitions(19));
}
