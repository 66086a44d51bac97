/*
 * Creates one shared BaseLogger subclass instance tagged "checkout" plus a dotted path. It passes
 * false for the flag named defaultEnabled, a KoinModuleConfigurer(27) configurator and version 2;
 * the constructor only forwards these to BaseLogger.
 */
package app.checkout.config;

import app.comparison.KoinModuleConfigurer;
import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;

import kotlin.jvm.functions.Function1;

public final class CheckoutUserInfoConfig extends BaseLogger {
    public static final CheckoutUserInfoConfig instance = new CheckoutUserInfoConfig(new LogIdentifier("checkout", "com.jalnerio.ecommerce.checkout.edit.user.info"), false, new KoinModuleConfigurer(27), 2);

    public CheckoutUserInfoConfig(LogIdentifier identifier, boolean defaultEnabled, Function1 configurator, int version) {
        super(identifier, defaultEnabled, configurator, version);
    }
}
