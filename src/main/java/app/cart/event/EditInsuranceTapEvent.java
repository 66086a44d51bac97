/*
 * Cart tap event for editing the insurance of one item, identified by a numeric id.
 */
package app.cart.event;

import app.analytics8.AppScreen;
import app.analytics8.UiActionEvent;
import hashing.HashUtils;

import kotlin.jvm.functions.Function1;

public final class EditInsuranceTapEvent extends TapEvent {

    public final long id;

    public EditInsuranceTapEvent(long id) {
        // The block handed to TapEvent is built from the same id that is stored below.
        super(AppScreen.CART, UiActionEvent.CART_EDIT_INSURANCE, (Function1) new ValueFunction(0, id));
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two events are equal only when their ids match, whatever the block holds.
        return (obj instanceof EditInsuranceTapEvent) && this.id == ((EditInsuranceTapEvent) obj).id;
    }

    @Override
    public final int hashCode() {
        // Hashes the id alone, so it stays consistent with equals.
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return HashUtils.appendLong(this.id, ")", new StringBuilder("EditInsuranceTapEvent(id="));
    }
}
