/*
 * Creates one DiModule at class load by passing ModuleBlocks(12) to ResultKt.createModule.
 */
package util.defaults;

import app.config6.ModuleBlocks;

import di.DiModule;

import modules.ResultKt;

public abstract class DefaultsHolder{
	public static final DiModule DEFAULT = ResultKt.createModule(
			new ModuleBlocks(12)
	);
	}
