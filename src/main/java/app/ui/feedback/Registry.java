package app.ui.feedback;

import java.util.ArrayList;

/**
 * Shared static list that is not synchronized and is never cleared here.
 */
public abstract class Registry {
    public static final ArrayList items = new ArrayList<>();

    /**
     * Drops the toast that just finished and shows the next queued one, if any.
     */
    public static void showNext() {
        if (!items.isEmpty()) {
            items.remove(0);
        }
        if (!items.isEmpty()) {
            ((com.google.android.material.snackbar.BaseTransientBottomBar<?>) items.get(0)).show();
        }
    }
}
