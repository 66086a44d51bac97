/*
 * Singleton holder for one fixed default PreferenceDelegate and a mutable static slot for a cached
 * one.
 */
package app.coroutines5;

import org.jetbrains.annotations.NotNull;

import common.PreferenceDelegate;

public final class Defaults {
    @NotNull
    public static final Defaults INSTANCE = new Defaults();
    public static final PreferenceDelegate DEFAULT = new PreferenceDelegate(null, null, null, 1);
    public static PreferenceDelegate cached;
}
