/*
 * Carries two strings and a selector, deferring one two-argument call until invoke, where kind
 * chooses the target and both strings are passed in their stored order.
 */
package app.braze.tasks;

import bo.app.l3_2;
import bo.app.rd_2;
import bo.app.sd_2;
import bo.app.v6_2;
import bo.app.z0_2;

import com.braze.support.StringUtils;

import kotlin.jvm.functions.Function0;

public final class StringPairTask implements Function0 {

    public final int kind;
    public final String first;
    public final String second;

    /**
     * Arguments are first, second, then kind; swapping the two strings changes what every target
     * receives.
     */
    public StringPairTask(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Kinds 2 and 3 call two methods of one class, as do 4 and 5; any kind other than 0 to 6
        // reaches the final call.
        switch (kind) {
            case 0:
                return StringUtils.b(first, second);
            case 1:
                return l3_2.a(first, second);
            case 2:
                return rd_2.b(first, second);
            case 3:
                return rd_2.a(first, second);
            case 4:
                return sd_2.c(first, second);
            case 5:
                return sd_2.a(first, second);
            case 6:
                return v6_2.a(first, second);
            default:
                return z0_2.f(first, second);
        }
    }
}
