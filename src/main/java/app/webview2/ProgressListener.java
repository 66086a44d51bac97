/*
 * Callback that receives one integer progress value through accept.
 */
package app.webview2;

public interface ProgressListener {
   void accept(int progress);
}
