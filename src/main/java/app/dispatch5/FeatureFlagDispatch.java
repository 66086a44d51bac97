/*
 * Defers a call on a stored FeatureFlag. Invoke passes the flag to m6_2.a for selector 0, to
 * m6_2.b for selector 1, and to z0_2.b for any other selector, then returns that call's result.
 */
package app.dispatch5;

import bo.app.m6_2;
import bo.app.z0_2;

import com.braze.models.FeatureFlag;

import kotlin.jvm.functions.Function0;

public final class FeatureFlagDispatch implements Function0 {
    public final int selector;
    public final FeatureFlag flag;

    public FeatureFlagDispatch(FeatureFlag flag, int selector) {
        this.selector = selector;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return m6_2.a(this.flag);
            case 1:
                return m6_2.b(this.flag);
            default:
                return z0_2.b(this.flag);
        }
    }
}
