package ui.sizing;

import app.di.modules.ModuleSetup;

import di.DiModule;

import factory.ModuleFactory;

/**
 * Holds only a static module and is never instantiated. The module is created once, when the class
 * initializes, and every reader shares it.
 */
public abstract class Sizes {

    public static final DiModule sizing = ModuleFactory.create(new ModuleSetup(19));

}
