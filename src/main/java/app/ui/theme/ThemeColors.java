/*
 * Holds a Kotlin Lazy value, built once on first access by the task created with argument 11.
 */
package app.ui.theme;

import kotlin.Lazy;
import kotlin.LazyKt;

import braze.listeners.BrazeInitTask;

public abstract class ThemeColors {
    public static final Lazy colors = LazyKt.lazy(new BrazeInitTask(11));
}
