/*
 * Single shared instance of a BaseViewModel2 subclass with no members of its own, created when the
 * class loads.
 */
package app.config.defaults;

public final class DefaultConfigA extends BaseViewModel2 {
    public static final DefaultConfigA instance = new DefaultConfigA();
}
