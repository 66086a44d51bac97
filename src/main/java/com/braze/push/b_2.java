/*
 * Captures a Map and, when invoked, forwards it to the Firebase companion's a for index 0, or to
 * BrazeHuaweiPushHandler.c for any other index.
 */
package com.braze.push;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {
    // Selects which call invoke() makes.
    public final int a;
    public final Map b;

    /**
     * Here the index comes before the map, the reverse of the String-based callbacks.
     */
    public b_2(int index, Map map) {
        this.a = index;
        this.b = map;
    }

    @Override
    public final Object invoke() {
        int index = this.a;
        if (index == 0) {
            return BrazeFirebaseMessagingService.Companion.a(this.b);
        }
        return BrazeHuaweiPushHandler.c(this.b);
    }
}
