package app.network4;

import core.Lazy;
import core.LazyFactory;

import braze.listeners.BrazeInitTask;

public abstract class FlowHolder {
    /**
     * Created on first access only; task variant 25 supplies the value.
     */
    public static final Lazy flowHolder = LazyFactory.create(new BrazeInitTask(25));
}
