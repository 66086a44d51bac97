/*
 * Extends Provider2's global Koin access with a Scope that implementers return from getListener.
 */
package provider;

import org.koin.core.scope.Scope;

public interface SpecProvider extends Provider2 {
    Scope getListener();
}
