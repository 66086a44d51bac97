package app.di5;

import di.DiModule;
import app.di3.DiModuleInit;
import dsl.ModuleDsl;

public abstract class DefaultConverters {
   /**
    * Module built once at class load and shared by every reference to this field.
    */
   public static final DiModule converter = ModuleDsl.module(new DiModuleInit(25));
}
