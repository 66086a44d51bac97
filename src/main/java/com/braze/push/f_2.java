/*
 * Captures an Integer and, when invoked, forwards it to one of three BrazeNotificationUtils
 * methods chosen by the index.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class f_2 implements Function0 {
    // Selects which call invoke() makes.
    public final int a;
    public final Integer b;

    public f_2(int index, Integer value) {
        this.a = index;
        this.b = value;
    }

    @Override
    public final Object invoke() {
        int index = this.a;
        if (index == 0) {
            return BrazeNotificationUtils.V(this.b);
        }
        // Index 1 calls c0; any index other than 0 and 1, for example 2, calls f.
        if (index == 1) {
            return BrazeNotificationUtils.c0(this.b);
        }
        return BrazeNotificationUtils.f(this.b);
    }
}
