/*
 * Abstract base class for the revolve package that declares no members.
 */
package app.designsystem.revolve;

public abstract class RevolveBase {
}
