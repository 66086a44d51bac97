package provider;

import delegate.AppDelegate;

/**
 * Gives access to the app delegate.
 */
public interface Provider2 {
    AppDelegate getDelegate();
}
