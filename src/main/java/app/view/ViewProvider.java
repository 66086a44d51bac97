package app.view;

import android.view.View;

/**
 * Provides a {@link View}.
 */
public interface ViewProvider { public View getView(); }
