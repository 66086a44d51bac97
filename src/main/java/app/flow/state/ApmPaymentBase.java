/*
 * Abstract base with no members; subclasses inherit only the type.
 */
package app.flow.state;

public abstract class ApmPaymentBase {
}
