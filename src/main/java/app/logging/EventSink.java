/*
 * Takes named events, each with a level and parameters, and free-form messages, through two
 * separate calls.
 */
package app.logging;

import app.logging.util.LogParameters;
import logging.EventLevel;

public interface EventSink {
  void recordEvent(String event, EventLevel scenario, LogParameters params);

  void recordMessage(String message);
}
