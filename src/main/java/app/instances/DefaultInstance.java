/*
 * Singleton state object; InstanceBase.isLoading returns true only for this class.
 */
package app.instances;

public final class DefaultInstance extends InstanceBase {
    public static final DefaultInstance instance = new DefaultInstance();
}
