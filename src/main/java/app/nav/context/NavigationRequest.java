package app.nav.context;

import java.util.HashSet;

/**
 * Navigation event carrying destination, payload, categories and launch options.
 */
public interface NavigationRequest extends EventHandler {
    HashSet getCategories();

    boolean isAuth();

    Object getPayload();

    LaunchMode getLaunchMode();

    boolean isRestricted();

    NavigationDestination getDestination();
}
