/*
 * Declares two setup hooks: one takes only a Context, and the other also takes an SdkCore.
 */
package app.lifecycle5;

import android.content.Context;

import sdk.SdkCore;

public interface ComponentLifecycle {
    void initialize(Context context);

    void attach(SdkCore sdkCore, Context context);
}
