/*
 * Gives implementers the process-wide Koin container from GlobalContext by default, so none has to
 * hold its own reference.
 */
package provider;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public interface Provider2 {
    default Koin getDelegate() {
        return GlobalContext.INSTANCE.get();
    }
}
