/*
 * Declares one logging callback that receives a level, a message, a throwable, an identifier and
 * extra parameters in a single call.
 */
package app.logging;

import app.logging.util.LogIdentifier;
import app.logging.util.LogLevel;
import app.logging.util.LogParameters;

public interface ErrorLogger {
  void log(LogLevel level, String message, Throwable throwable, LogIdentifier identifier, LogParameters parameters);
}
