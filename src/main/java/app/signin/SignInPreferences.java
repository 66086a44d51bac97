/*
 * Reads strings from a private SharedPreferences file, guarding each read with a per-instance
 * ReentrantLock; a static instance field and its own static lock are also declared.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPreferences {
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public static SignInPreferences instance;

    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    public SignInPreferences(Context c) {
        // Only this app can read the file.
        this.preferences = c.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public final String readString(String key) {
        lock.lock();

        try {
            // The null default makes an absent key return null; the finally block releases the
            // lock even if getString throws.
            return preferences.getString(key, null);
        } finally {
            lock.unlock();
        }
    }
}
