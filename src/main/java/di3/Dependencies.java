package di3;

import shared.CommonFunctions;

import app.di16.DependencyModuleLambda;

public abstract class Dependencies {
   /**
    * Built once when the class loads; 13 selects the module variant inside DependencyModuleLambda.
    */
   public static final app.core.lazy.Module feature = CommonFunctions.module(new DependencyModuleLambda(13));
}
