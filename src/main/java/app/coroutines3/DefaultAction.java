/*
 * Stateless SuspendAction subclass, shared through its single INSTANCE.
 */
package app.coroutines3;

public final class DefaultAction extends SuspendAction {

    public static final DefaultAction INSTANCE = new DefaultAction();
}
