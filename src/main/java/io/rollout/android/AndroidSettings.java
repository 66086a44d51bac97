/*
 * Supplies Android settings: the API key, the cache directory and fixed behaviour switches. The
 * key passed in is preferred; the manifest meta-data value "rox.apiKey" is used only when the
 * caller gave null. The environment is empty until setRolloutEnvironment is called.
 */
package io.rollout.android;

import config.ProxyConfig;

import app.permission.CommonUtils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import io.rollout.client.IEnvironment;
import io.rollout.client.Settings;

public class AndroidSettings implements Settings {
    private Context context;
    private String roxKey;
    private IEnvironment rolloutEnvironment;

    public AndroidSettings(Context context, String roxKey, ProxyConfig proxyConfig) {
        this.context = context;

        String roxKeyFromPm = null;
        try {
            PackageManager pm = context.getPackageManager();
            // Reads the application's manifest meta-data; if the package lookup fails, the
            // exception is swallowed and only the passed key can apply.
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            BaseBundle bundle = ai.metaData;
            if (bundle != null) {
                roxKeyFromPm = bundle.getString("rox.apiKey");
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        // Example: passing null with "abc" in the manifest yields "abc"; passing "xyz" yields
        // "xyz" whatever the manifest says.
        if (roxKey == null && roxKeyFromPm != null) {
            roxKey = roxKeyFromPm;
        }
        this.roxKey = roxKey;
    }

    @Override
    public IEnvironment getRolloutEnvironment() {
        return rolloutEnvironment;
    }

    @Override
    public String getRoxKey() {
        return roxKey;
    }

    @Override
    public String getWritableCachePath() {
        // getClass gives the runtime class, so a subclass in package x.y gets <filesDir>/x.y.
        String filesPath = context.getFilesDir().getAbsolutePath();
        String packageName = getClass().getPackage().getName();

        // Subclasses in other packages get their own cache directory
        if (packageName.equals("io.rollout.android")) {
            return filesPath;
        } else {
            return CommonUtils.joinStrings(filesPath, "/", packageName);
        }
    }

    @Override
    public boolean isCachingDisabled() {
        return false;
    }

    @Override
    public boolean isStateSenderCachingDisabled() {
        return false;
    }

    @Override
    public void setRolloutEnvironment(IEnvironment rolloutEnvironment) {
        this.rolloutEnvironment = rolloutEnvironment;
    }

    /**
     * True here, so periodic fetching is always switched off; caching, analytics and state sending
     * all stay on.
     */
    @Override
    public boolean shouldNotPerformPeriodicFetch() {
        return true;
    }

    @Override
    public boolean shouldNotSendAnalytics() {
        return false;
    }

    @Override
    public boolean shouldNotSendState() {
        return false;
    }
}
