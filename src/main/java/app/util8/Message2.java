/*
 * Immutable pairing of an integer code with a Bundle of data.
 */
package app.util8;

import android.os.Bundle;

public final class Message2 {
    public final int what;
    public final Bundle data;

    public Message2(int i, Bundle bundle) {
        this.what = i;
        this.data = bundle;
    }
}
