package app.webview2;

/**
 * Receives the error code and the failing URL of each WebView loading error.
 */
public interface WebErrorHandler {
   void handleError(int errorCode, String failingUrl);
}
