/*
 * Holds one shared lazy value, created through LazyFactory from an EventsInitializer that is given
 * a fixed int argument.
 */
package app.analytics.events6;

import core.Lazy;
import core.LazyFactory;

import initializers.EventsInitializer;

public abstract class AnalyticsEventsA {
    public static final Lazy sharedEvents = LazyFactory.create(new EventsInitializer(7));
}
