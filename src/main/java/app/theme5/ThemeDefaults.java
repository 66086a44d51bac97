/*
 * Creates a single DiModule through ResultKt.createModule at class load and shares it as
 * defaultValue.
 */
package app.theme5;

import app.di17.DiModuleFactory;

import di.DiModule;

import modules.ResultKt;

public abstract class ThemeDefaults{

    public final static DiModule defaultValue;
     
     static{ 
        defaultValue = ResultKt.createModule(new DiModuleFactory(9)); 
    }
	
}
