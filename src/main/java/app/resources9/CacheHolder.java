/*
 * Holds one DI module, built by CommonUtils.createModule from a DependencyModuleLambda constructed
 * with 22.
 */
package app.resources9;

import app.di16.DependencyModuleLambda;

import di.DiModule;

import app.core.CommonUtils;

public abstract class CacheHolder {
    public static final DiModule sharedCache = CommonUtils.createModule(new DependencyModuleLambda(22));
}
