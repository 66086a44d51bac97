package app.ui.theme;

import lazyinit.LazyFactory;
import lazyinit.Lazy;

import braze.listeners.BrazeInitTask;

public abstract class ThemeColors {
    /**
     * Created on first access, not when the class loads.
     */
    public static final Lazy colors = LazyFactory.create(new BrazeInitTask(11));
}
