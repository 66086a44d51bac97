package app.config13;

import app.firebase.StorageMode;

/** Default storage mode. */
public abstract class Defaults {
    /**
     * None is the default until another mode is chosen.
     */
    public static final StorageMode defaultMode = StorageMode.None;
}
