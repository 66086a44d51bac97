/*
 * Keeps the state of ResolveMarketContinuation.buildCards between suspensions. It holds card
 * options, the item iterator and collections, several text strings and item details, with the
 * delivered result in result and the resume counter in label2.
 */
package app.home.modules;

import app.cms.CmsModularCards;
import app.coroutines5.Continuation3;
import app.flow6.HomeViewModel;
import app.model5.ItemDetails;

import java.util.Collection;
import java.util.Iterator;

public final class BuildCardsContinuation extends Continuation3 {
    public ResolveMarketContinuation stateOwner;
    public CmsModularCards options;
    public final ResolveMarketContinuation owner;
    public HomeViewModel model;
    public Collection items;
    public Iterator iterator;
    public String title;
    public String subtitle;
    public String hint;
    /**
     * This is a String field, not the resume counter; the counter is label2.
     */
    public String label;
    public ItemDetails details;
    public Collection collected;
    public Object result;
    public int label2;

    public BuildCardsContinuation(final ResolveMarketContinuation resolveProductsContinuation, final Continuation3 completion) {
        super(completion);
        this.owner = resolveProductsContinuation;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits unchanged, so label2 = 2 becomes -2147483646.
        this.label2 |= Integer.MIN_VALUE;
        return this.owner.buildCards(null, null, this);
    }
}
