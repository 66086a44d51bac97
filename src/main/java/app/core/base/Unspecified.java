/*
 * Final BaseValue subclass reached through one shared, eagerly created instance.
 */
package app.core.base;

public final class Unspecified extends BaseValue {
    public static final Unspecified instance = new Unspecified();
}
