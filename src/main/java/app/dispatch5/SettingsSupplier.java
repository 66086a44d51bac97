/*
 * Maps a selector fixed at construction to one of thirty no-argument static calls and returns the
 * chosen call's result unchanged; because kind is final, a given instance runs the same call on
 * every invoke.
 */
package app.dispatch5;

import bo.app.b4_2;
import bo.app.bb_2;
import bo.app.bd_2;
import bo.app.cd_2;
import bo.app.d6_2;
import bo.app.de_2;
import bo.app.eb_2;
import bo.app.f6_2;
import bo.app.fe_2;
import bo.app.g6_2;
import bo.app.g9;
import bo.app.ge_2;
import bo.app.h5_2;

import kotlin.jvm.functions.Function0;

/**
 * Returns the result of one of several no-argument static calls, chosen by {@code kind}.
 */
public final class SettingsSupplier implements Function0 {
    /**
     * Values 0 to 28 pick a listed call and every other value runs h5_2.c; for example, kind 10
     * returns de_2.g(), while kind 29 and kind -1 both return h5_2.c().
     */
    public final int kind;

    public SettingsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each case returns at once, so no case falls through; callers pass these numbers
        // directly, so renumbering a case would silently switch which call they get.
        switch (kind) {
            case 0: return b4_2.b();
            case 1: return b4_2.c();
            case 2: return bb_2.a();
            case 3: return bb_2.b();
            case 4: return bb_2.c();
            case 5: return bd_2.b();
            case 6: return cd_2.d();
            case 7: return cd_2.b();
            case 8: return cd_2.c();
            case 9: return d6_2.b();
            case 10: return de_2.g();
            case 11: return de_2.b();
            case 12: return de_2.d();
            case 13: return de_2.e();
            case 14: return de_2.k();
            case 15: return eb_2.d();
            case 16: return eb_2.e();
            case 17: return eb_2.b();
            case 18: return eb_2.i();
            case 19: return f6_2.b();
            case 20: return f6_2.c();
            case 21: return fe_2.b();
            case 22: return fe_2.c();
            case 23: return fe_2.a();
            case 24: return g6_2.a();
            case 25: return g6_2.b();
            case 26: return g9.a();
            case 27: return g9.b();
            case 28: return ge_2.b();
            default: return h5_2.c();
        }
    }
}
