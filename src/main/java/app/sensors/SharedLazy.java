package app.sensors;

import app.di.KoinModuleBlocks;

import di.DiModule;

import SN.b_2;

public abstract class SharedLazy {
   /**
    * Built once when the class loads and shared by all users.
    */
   public static final DiModule SENSOR_LAZY = b_2.O(new KoinModuleBlocks(6));
}
