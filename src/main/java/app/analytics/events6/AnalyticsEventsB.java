package app.analytics.events6;

import di.DiModule;

import support.CoreUtils;

import app.di19.ModuleConfigurator;

public abstract class AnalyticsEventsB {
    /**
     * A shared module built eagerly when the class loads, from variant 8.
     */
    public static final DiModule sharedEvents = CoreUtils.createModule(new ModuleConfigurator(8));
}
