/*
 * Declares no fields or methods; only the implicit no-argument constructor exists.
 */
package app.scope.viewmodel;

public final class EmptyScopeHolder {
}
