package app.fallback2;

import app.logging5.PaymentLogger;

import app.parcel2.PspCode;

public final class NullFallbackProvider extends PaymentLogger {

    /**
     * A shared singleton. getPspType always returns null, so callers must handle a missing code.
     */
    public static final NullFallbackProvider INSTANCE = new NullFallbackProvider();

    @Override
    public final PspCode getPspType() {
        return null;
    }
}
