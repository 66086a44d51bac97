/*
 * Singleton state object with no data; isLoading reports false for it.
 */
package app.instances;

public final class EmptyInstance extends InstanceBase {
    public static final EmptyInstance instance = new EmptyInstance();
}
