/*
 * Callback that takes no arguments and returns nothing, run through invoke.
 */
package callbacks;

public interface Action{
    void invoke();
}
