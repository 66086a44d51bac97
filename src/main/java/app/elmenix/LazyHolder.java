package app.elmenix;

import app.di15.KoinModuleBlock;
import app.shared.SharedFunctions;

import di.DiModule;

public abstract class LazyHolder {

    /**
     * Created once when the class loads, using the module block with selector 22.
     */
    public static final DiModule SHARED_LAZY = SharedFunctions.createModule(new KoinModuleBlock(22));
}
