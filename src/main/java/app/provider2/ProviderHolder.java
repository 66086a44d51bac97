package app.provider2;

import app.dispatch5.ActionSupplier;
import app.lazy.Lazy;
import app.lazy.LazyFactory;

public abstract class ProviderHolder {
    /**
     * Created lazily on first access; the integer selects which ActionSupplier variant produces
     * the value.
     */
    public static final Lazy provider = LazyFactory.create(new ActionSupplier(25));
}
