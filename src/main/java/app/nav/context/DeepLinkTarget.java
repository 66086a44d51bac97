package app.nav.context;

/**
 * Deep link destination described by a URL, with auth and external flags.
 */
public interface DeepLinkTarget extends EventHandler {
    boolean isEnabled();

    String getUrl();

    boolean isAuth();

    boolean isExternal();
}
