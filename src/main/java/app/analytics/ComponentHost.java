/*
 * Gives components their context, config values, logger, event dispatcher and clock; BaseComponent
 * implements it.
 */
package app.analytics;

import android.content.Context;

import app.remoteconfig.ConfigValueProvider;

import time.Clock;

public interface ComponentHost {
  Context getContext();

  ConfigValueProvider getConfigValues();

  Logger2 getLogger();

  EventDispatcher getEventDispatcher();

  Clock getClock();
}
