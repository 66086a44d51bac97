/*
 * Stateless zero-argument function that always returns null; ChainedFlow passes INSTANCE to
 * combineInternal.
 */
package flow;

import kotlin.jvm.functions.Function0;

public final class NullSupplier implements Function0 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public Object invoke() {
        return null;
    }
}
