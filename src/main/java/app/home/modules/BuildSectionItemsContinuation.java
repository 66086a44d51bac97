/*
 * Keeps the state of ResolveMarketContinuation.buildSectionItems across a suspension: a section,
 * resources, a theme colour, the model, and the collections and iterator of items. invokeSuspend
 * stores the delivered result, marks the counter and calls back into that method.
 */
package app.home.modules;

import android.content.res.Resources;

import app.cms.CmsModularCardSection;
import app.coroutines5.Continuation3;
import app.flow6.HomeViewModel;
import app.theme2.ThemeColor;

import java.util.Collection;
import java.util.Iterator;

public final class BuildSectionItemsContinuation extends Continuation3 {
    public CmsModularCardSection style;
    /**
     * This field is writable and separate from the final resolveProductsContinuation below, which
     * is the object invokeSuspend re-enters.
     */
    public ResolveMarketContinuation owner;
    public Resources resources;
    public final ResolveMarketContinuation resolveProductsContinuation;
    public ThemeColor source;
    public HomeViewModel model;
    public Collection items;
    public Iterator iterator;
    public Collection collected;
    public Object result;
    public int label;

    public BuildSectionItemsContinuation(final ResolveMarketContinuation resolveProductsContinuation, final Continuation3 completion) {
        super(completion);
        this.resolveProductsContinuation = resolveProductsContinuation;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // All four leading arguments are null, so the resumed call can only get its section,
        // resources and model from this object's fields.
        return this.resolveProductsContinuation.buildSectionItems(null, null, null, null, this);
    }
}
