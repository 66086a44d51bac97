/*
 * Exposes one DiModule built once, at class load, from ModuleDefinitions.
 */
package app.cache3;

import app.injection2.ModuleDefinitions;

import di.DiModule;

import app.modules.ResultKt;

public abstract class SharedCacheHolder {

	public static final DiModule SHARED_CACHE = ResultKt.module(
			new ModuleDefinitions(10));
}
