// Stand-in for the CloudBees Feature Management (io.rollout.rox) SDK's entry point (the SDK is not served
// here; the app's decompiled copy of this class needed the SDK's lost Core). Only the members the app
// calls: setup does no remote fetch, so no configuration ever arrives and every flag keeps its default;
// no flag container is registered with it, so getFlags is empty; with no targeting, custom properties
// are dropped.
package io.rollout.android;

import android.app.Application;

import io.rollout.android.client.RoxOptions;
import io.rollout.flags.RoxStringBase;

import java.util.Collection;
import java.util.Collections;

public abstract class Rox {
    public static Collection<RoxStringBase> getFlags() {
        return Collections.emptyList();
    }

    public static void setCustomBooleanProperty(String name, boolean value) {
    }

    public static void setCustomStringProperty(String name, String value) {
    }

    public static void setup(Application application, String roxKey, RoxOptions options) {
    }
}
