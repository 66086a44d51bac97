package features.cart;

import app.di16.DependencyModuleLambda;
import app.result.ResultKt;
import di.DiModule;

/**
 * Holds a dependency module built once, when the class is first loaded.
 */
public abstract class CartFeatureCache {
    public static final DiModule instance = ResultKt.module(new DependencyModuleLambda(19));
}
