/*
 * Holds one shared Defaults instance, made when the class loads.
 */
package app.defaults;

public final class Defaults {

    public static final Defaults instance = new Defaults();
}
