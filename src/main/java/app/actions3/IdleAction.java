/*
 * Action subtype adding no members, reused through its shared INSTANCE.
 */
package app.actions3;

public final class IdleAction extends Action {
    public static final IdleAction INSTANCE = new IdleAction();
}
