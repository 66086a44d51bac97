package app.ui.feedback;

import java.util.ArrayList;

/**
 * Shared static list that is not synchronized and is never cleared here.
 */
public abstract class Registry {
    public static final ArrayList items = new ArrayList<>();
}
