package app.dispatch5;

import bo.app.z0_2;

import kotlin.jvm.functions.Function0;

/**
 * The library kinds 0 and 1 of the R8 lambda group PayloadSupplier (moved out of it, bodies
 * unchanged): lambdas of the Braze SDK, which R8 had merged with the app's kinds. Nothing in the
 * app creates them (the served Braze SDK holds its own), so this file is kept out of the build; it
 * calls lost-name library members.
 */
public final class LibraryPayloadSupplier implements Function0 {
    public final int kind;
    public final String value;

    public LibraryPayloadSupplier(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return z0_2.l(this.value);
            case 1: return z0_2.f(this.value);
            default: throw new IllegalArgumentException("Unknown library kind " + kind);
        }
    }
}
