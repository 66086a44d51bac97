/*
 * Single shared instance of a second empty BaseViewModel2 subclass, created when the class loads.
 */
package app.config.defaults;

public final class DefaultConfigB extends BaseViewModel2 {
    public static final DefaultConfigB instance = new DefaultConfigB();
}
