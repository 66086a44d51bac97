package app.di.cart;

import app.core.LazyFactory;
import app.core.Lazy;

public abstract class ViewModelModule {
    /**
     * Created on first access, not when the class loads.
     */
    public static final Lazy cartModule = LazyFactory.lazy(new ModuleInitializer(0));
}
