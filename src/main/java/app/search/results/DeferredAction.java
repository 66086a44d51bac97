/*
 * Callback that runs one product action on the owner's SearchViewModel when invoked. A kind of 0
 * toggles the product's selection. Any other value tracks the selection, passing false as the
 * second argument. Both paths return Unit.
 */
package app.search.results;

import app.support4.MultiTypeHolder;

import app.shop.search.SearchViewModel;

import app.promo2.SearchProductModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final int kind;
    /**
     * owner.holder must be a SearchViewModel, or invoke throws ClassCastException.
     */
    public final MultiTypeHolder owner;
    public final SearchProductModel item;

    public DeferredAction(MultiTypeHolder owner, SearchProductModel item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: // toggle selection
                ((SearchViewModel) owner.holder).toggleProductSelection(item);
                return Unit.INSTANCE;
            default: // track selection
                ((SearchViewModel) owner.holder).trackProductSelection(item, false);
                return Unit.INSTANCE;
        }
    }
}
