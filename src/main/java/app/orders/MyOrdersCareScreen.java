/*
 * Single BaseLogger instance whose LogIdentifier pairs a display name with a feature tag. It is
 * created with flag false, a ConfigBlock(26) block and flags 2. The constructor only forwards
 * these values to BaseLogger.
 */
package app.orders;

import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;

import app.buyback.identity.ConfigBlock;

import kotlin.jvm.functions.Function1;

public final class MyOrdersCareScreen extends BaseLogger {
    public static final MyOrdersCareScreen INSTANCE = new MyOrdersCareScreen(
            new LogIdentifier("My Order details", "com.jalnerio.features.care.myorders"), false,
            new ConfigBlock(26), 2);

    public MyOrdersCareScreen(LogIdentifier id, boolean flag, Function1 block, int flags) {
        super(id, flag, block, flags);
    }
}
