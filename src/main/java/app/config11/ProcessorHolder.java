/*
 * Holds one DI module, built by CommonUtils.createModule from a DependencyModuleLambda constructed
 * with 23.
 */
package app.config11;

import di.DiModule;

import app.di16.DependencyModuleLambda;

import app.core.CommonUtils;

public abstract class ProcessorHolder {
    public static final DiModule processor = CommonUtils.createModule(new DependencyModuleLambda(23));
}
