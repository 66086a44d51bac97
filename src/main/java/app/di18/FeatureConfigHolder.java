package app.di18;

import cR.t_2;

import lazy.LazyFactory;

import app.buyback.identity.DeferredAction;

public abstract class FeatureConfigHolder {
    /**
     * Created once at class initialization; every reader sees this same instance.
     */
    public static final t_2 sharedValue = LazyFactory.create(new DeferredAction(26));
}
