/*
 * Lets code walk a chain of frames by following each caller link.
 */
package app.coroutines5;

public interface StackFrame {
    StackFrame getCallerFrame();
}
