/*
 * Single shared instance of a b_2 subclass that adds no members.
 */
package app.catalog;

import android.support.v4.media.session.b_2;

public final class SessionCallbackHolder extends b_2 {
    public static final SessionCallbackHolder instance = new SessionCallbackHolder();
}
