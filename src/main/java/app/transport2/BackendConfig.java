/*
 * Immutable bundle of the Context and two TimestampSource values that BackendRegistry copies into
 * each CreationContext it builds; BackendProvider id 0 creates one.
 */
package app.transport2;

import android.content.Context;

import app.time.TimestampSource;

public final class BackendConfig {
    public final Context applicationContext;
    public final TimestampSource wallClock;
    public final TimestampSource monotonicClock;

    public BackendConfig(Context context, TimestampSource wallClock, TimestampSource monotonicClock) {
        this.applicationContext = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
