/*
 * Makes SecurityManager's protected getClassContext public, returning the classes on the current
 * call stack.
 */
package app.log3;

public final class StackAwareSecurityManager extends SecurityManager {
    @Override
    public final Class[] getClassContext() {
        return super.getClassContext();
    }
}
