package app.dispatch5;

import bo.app.x3_2;
import bo.app.x4_2;
import bo.app.x8_2;
import bo.app.y3_2;
import bo.app.y4_2;
import bo.app.y5_2;
import bo.app.z0_2;

import kotlin.jvm.functions.Function0;

/**
 * The library kinds 0 to 13 of the R8 lambda group CookieSupplier (moved out of it, bodies
 * unchanged): lambdas of the Braze SDK, which R8 had merged with the app's kinds. Nothing in the
 * app creates them (the served Braze SDK holds its own), so this file is kept out of the build; it
 * calls lost-name library members.
 */
public final class LibraryCookieSupplier implements Function0 {
    public final int kind;

    public LibraryCookieSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return x3_2.h();
            case 1: return x4_2.a();
            case 2: return x8_2.c();
            case 3: return x8_2.d();
            case 4: return y3_2.o();
            case 5: return y3_2.m();
            case 6: return y4_2.c();
            case 7: return y4_2.b();
            case 8: return y4_2.a();
            case 9: return y4_2.d();
            case 10: return y5_2.b();
            case 11: return y5_2.c();
            case 12: return y5_2.e();
            case 13: return z0_2.c();
            default: throw new IllegalArgumentException("Unknown library kind " + kind);
        }
    }
}
