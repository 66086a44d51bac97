/*
 * Dependency module created once, when the class loads, from definition set 12.
 */
package app.di12;

import di.DiModule;
import app.injection2.ModuleDefinitions;
import app.runtime.RuntimeHelpers;

public abstract class LazyValueHolderB {
    public static final DiModule lazyValue;

    static {
        int i = 12;
        // Shared by every reader through the static field.
        lazyValue = RuntimeHelpers.createModule(new ModuleDefinitions(i));
    }
}
