/*
 * Defers one of four static q_2 calls on a stored Banner until invoke runs. The selector fixed at
 * construction picks the call: 0 runs a, 1 runs b, 2 runs c, and any other value, negative ones
 * included, runs d.
 */
package app.dispatch5;

import bo.app.q_2;

import com.braze.models.Banner;

import kotlin.jvm.functions.Function0;

public final class BannerDispatch implements Function0 {
    public final int selector;
    public final Banner banner;

    public BannerDispatch(Banner banner, int selector) {
        this.selector = selector;
        this.banner = banner;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return q_2.a(this.banner);
            case 1:
                return q_2.b(this.banner);
            case 2:
                return q_2.c(this.banner);
            default:
                return q_2.d(this.banner);
        }
    }
}
