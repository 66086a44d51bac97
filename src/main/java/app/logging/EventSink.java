package app.logging;

import app.logging.util.LogParameters;
import app.logging.util.PrepaidLabelUiState;

/**
 * Receives named events with a scenario state, plus free-form messages.
 */
public interface EventSink {
  void recordEvent(String event, PrepaidLabelUiState scenario, LogParameters params);

  void recordMessage(String message);
}
