/*
 * Exposes one static t_2 value, built at class load by passing ProviderFactory(27) to l_2.b.
 */
package di2;

import app.providers.factory.ProviderFactory;

import cR.l_2;
import cR.t_2;

public abstract class LazyHolder {
    public static final t_2 lazyValue = l_2.b(new ProviderFactory(27));
}
