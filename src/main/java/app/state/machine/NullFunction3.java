/*
 * A shared singleton three-argument suspend function that ignores all three arguments and returns
 * null.
 */
package app.state.machine;

import functions.SuspendFunction3;

public final class NullFunction3 implements SuspendFunction3 {
    public static final NullFunction3 INSTANCE = new NullFunction3();

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        return null;
    }
}
