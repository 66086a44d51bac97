/*
 * Static helper that packs the context, both timestamp sources and the backend name into a fresh
 * CreationContext; BackendRegistry calls it for each name it has not cached.
 */
package app.transport2;

import android.content.Context;

import app.time.TimestampSource;

public abstract class BackendFactory {
    public static CreationContext create(Context context, TimestampSource timestampSource, TimestampSource timestampSource2, String str) {
        CreationContext creationContext = new CreationContext(context, timestampSource, timestampSource2, str);
        return creationContext;
    }
}
