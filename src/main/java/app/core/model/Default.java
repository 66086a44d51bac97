/*
 * A stateless AbstractBase subtype, shared through one INSTANCE.
 */
package app.core.model;

public final class Default extends AbstractBase {
    public static final Default INSTANCE = new Default();
}
