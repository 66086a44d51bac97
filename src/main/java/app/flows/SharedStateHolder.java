package app.flows;

import app.di.KoinModuleBlocks;

import di.DiModule;

import SN.b_2;

public abstract class SharedStateHolder {
   /**
    * Created once when the class loads, so all callers share one module.
    */
   public static final DiModule stateFlow = b_2.O(new KoinModuleBlocks(10));
}
