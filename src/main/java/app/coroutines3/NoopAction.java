/*
 * Stateless BaseAction subclass with no members, shared through INSTANCE.
 */
package app.coroutines3;

public final class NoopAction extends BaseAction {

    public static final NoopAction INSTANCE = new NoopAction();
}
