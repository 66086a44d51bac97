package app.webview2;

/**
 * Receives a numeric code and a message for each console message.
 */
public interface WebErrorHandler {
   void onConsoleMessage(int code, String message);
}
