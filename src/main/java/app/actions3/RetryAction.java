/*
 * Action subtype adding no members, with one shared object in INSTANCE.
 */
package app.actions3;

public final class RetryAction extends Action {
    public static final RetryAction INSTANCE = new RetryAction();
}
