/*
 * Callback that receives a Uri together with a string result.
 */
package app.browser2;

import android.net.Uri;

public interface UriResultCallback {
    void onUriResult(Uri uri, String str);
}
