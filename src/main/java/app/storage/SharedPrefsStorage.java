/*
 * Persists string values in a named Android SharedPreferences file, whose name is fixed when one
 * of the two static factories builds the instance. Each read and write reopens the preferences
 * from the given Context, so the object itself holds only the file name.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import atd.strings.StringDecoder;

/**
 * SharedPreferences storage.
 */
public final class SharedPrefsStorage implements BaseViewModel {

    private static final String DEFAULT_PREFS_NAME = StringDecoder.decode(-755548963577384L);

    private final String prefsName;

    public static SharedPrefsStorage createDefault() {
        return create(StringDecoder.decode(-755643452857896L));
    }

    public static SharedPrefsStorage create(String prefsName) {
        return new SharedPrefsStorage(prefsName);
    }

    @Override
    public String read(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Returns null when the key has never been written to this file.
        return preferences.getString(key, null);
    }

    @Override
    public void write(Context context, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // apply() writes to disk asynchronously, so this returns before the value is stored,
        // though later reads in the same process already see it.
        preferences.edit().putString(key, value).apply();
    }

    private SharedPrefsStorage(String prefsName) {
        // A null name falls back to a decoded default, so getSharedPreferences is never handed
        // null from here.
        this.prefsName = prefsName != null ? prefsName : StringDecoder.decode(-755639157890600L);
    }
}
