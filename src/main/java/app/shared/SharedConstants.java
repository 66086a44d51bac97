package app.shared;

import app.di.KoinModuleBlocks;

import di.DiModule;

import SN.b_2;

public abstract class SharedConstants {
   /**
    * Created once when the class loads and shared by all users.
    */
   public static final DiModule sharedFlowFactory = b_2.O(new KoinModuleBlocks(11));
}
