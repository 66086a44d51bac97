package app.lifecycle;

import android.content.Context;

/**
 * Options of an image request as the mappers, fetchers and cache key generators receive them;
 * they read only the context the request runs in.
 */
public final class FetchOptions {
    public final Context context;

    public FetchOptions(Context context) {
        this.context = context;
    }
}
