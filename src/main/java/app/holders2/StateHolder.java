package app.holders2;

import app.lazy.providers.FactoryFunction;
import cR.l_2;
import cR.t_2;

public abstract class StateHolder {

    /**
     * Built once from FactoryFunction(8) when this class loads.
     */
    public static final t_2 value = l_2.b(new FactoryFunction(8));
}
