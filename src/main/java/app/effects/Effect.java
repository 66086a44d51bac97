/*
 * Effect contract: run with a click context, reduce an address form result, and expose input and
 * output contexts.
 */
package app.effects;

import callbacks.SuspendCallback;
import functions.SuspendFunction5;

public interface Effect {
    Object execute(ClickedProductContext context, SuspendCallback callback);

    SuspendFunction5 getInputContext();

    SuspendFunction5 getOutputContext();

    Object reduce(AddressFormResult result);
}
