/*
 * Maps a selector fixed at construction to one of thirty no-argument static calls, so one class
 * can stand for many distinct deferred calls; invoke keeps no state beyond kind and returns the
 * chosen call's result unchanged.
 */
package app.dispatch5;

import bo.app.a6_2;
import bo.app.ae_2;
import bo.app.bc_2;
import bo.app.bd_2;
import bo.app.c5_2;
import bo.app.c_2;
import bo.app.c0_2;
import bo.app.d_2;
import bo.app.de_2;
import bo.app.e5_2;
import bo.app.eb_2;
import bo.app.f1_2;
import bo.app.f6_2;
import bo.app.h5_2;
import bo.app.j1_2;
import bo.app.jd_2;

import kotlin.jvm.functions.Function0;

/**
 * Returns the result of one of several no-argument static calls, chosen by {@code kind}.
 */
public final class IndexedSupplier implements Function0 {
    /**
     * Values 0 to 28 pick a listed call; any other value, negative or above 28, runs jd_2.m, so an
     * out-of-range kind silently becomes that call instead of failing.
     */
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each case returns directly, so none falls through; callers construct instances with
        // these numbers, so renumbering a case would change which call they get, and a new kind
        // needs a new case before default.
        switch (kind) {
            case 0: return a6_2.P();
            case 1: return a6_2.Q();
            case 2: return a6_2.m();
            case 3: return a6_2.Y();
            case 4: return a6_2.Z();
            case 5: return a6_2.J();
            case 6: return a6_2.K();
            case 7: return a6_2.a();
            case 8: return a6_2.u();
            case 9: return a6_2.n();
            case 10: return ae_2.a();
            case 11: return bc_2.d();
            case 12: return bd_2.c();
            case 13: return c_2.b();
            case 14: return c0_2.a();
            case 15: return c0_2.b();
            case 16: return c5_2.m();
            case 17: return d_2.b();
            case 18: return de_2.i();
            case 19: return de_2.h();
            case 20: return e5_2.a();
            case 21: return eb_2.g();
            case 22: return f1_2.a();
            case 23: return f1_2.b();
            case 24: return f6_2.d();
            case 25: return h5_2.b();
            case 26: return h5_2.e();
            case 27: return h5_2.d();
            case 28: return j1_2.b();
            default: return jd_2.m();
        }
    }
}
