package app.dispatch5;

import bo.app.u1_2;
import bo.app.u3_2;
import bo.app.ub_2;
import bo.app.v1_2;
import bo.app.w1_2;
import bo.app.w6_2;
import bo.app.x3_2;
import bo.app.x6_2;
import bo.app.x8_2;
import bo.app.xb_2;
import bo.app.y5_2;
import bo.app.y6;
import bo.app.z0_2;

import kotlin.jvm.functions.Function0;

/**
 * The library kinds 0 to 24 of the R8 lambda group ActionSupplier (moved out of it, bodies
 * unchanged): lambdas of the Braze SDK, which R8 had merged with the app's kinds. Nothing in the
 * app creates them (the served Braze SDK holds its own), so this file is kept out of the build; it
 * calls lost-name library members.
 */
public final class LibraryActionSupplier implements Function0 {
    public final int kind;

    public LibraryActionSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return u1_2.a();
            case 1: return u3_2.a();
            case 2: return u3_2.b();
            case 3: return ub_2.j();
            case 4: return ub_2.d();
            case 5: return ub_2.e();
            case 6: return ub_2.f();
            case 7: return ub_2.b();
            case 8: return v1_2.a();
            case 9: return w1_2.m();
            case 10: return w1_2.e();
            case 11: return w6_2.j();
            case 12: return w6_2.k();
            case 13: return w6_2.f();
            case 14: return w6_2.g();
            case 15: return w6_2.h();
            case 16: return w6_2.i();
            case 17: return x3_2.a();
            case 18: return x6_2.d();
            case 19: return x8_2.e();
            case 20: return xb_2.m();
            case 21: return y5_2.d();
            case 22: return y6.m();
            // The event name is a fixed literal; changing it changes what the callee receives.
            case 23: return z0_2.q("feed_displayed");
            case 24: return z0_2.b();
            default: throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
