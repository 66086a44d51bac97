/*
 * Defines one shared cart logger, a BaseLogger built with the "Cart" label, the cart feature
 * package, false for enabled, ConfigBlock(10) for extra attributes and mask 2.
 */
package app.cart4;

import kotlin.jvm.functions.Function1;

import app.buyback.identity.ConfigBlock;

import app.logging.util.BaseLogger;

import app.logging.util.LogIdentifier;

public final class CartSection extends BaseLogger {

    public static final CartSection cart = new CartSection(new LogIdentifier("Cart", "com.jalnerio.features.ecommerce.cart"), false, new ConfigBlock(10), 2);

    public CartSection(LogIdentifier logIdentifier, boolean enabled, Function1 additionalAttributes, int mask) {
        super(logIdentifier, enabled, additionalAttributes, mask);
    }
}
