/*
 * Static pass-through that sets the share-identity flag on a given ActivityOptions.
 */
package app.browser.compat;

import android.app.ActivityOptions;

public abstract class ShareIdentityOptions {
    public static void setShareIdentityEnabled(ActivityOptions activityOptions, boolean enabled) {
        activityOptions.setShareIdentityEnabled(enabled);
    }
}
