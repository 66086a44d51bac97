/*
 * Carries state for ResolveMarketContinuation.buildCardItems. Its public fields are slots for that
 * call's working values, such as collections, an iterator, resources, a theme colour and a scale.
 * invokeSuspend records the delivered result and re-enters the method with this object.
 */
package app.home.modules;

import android.content.res.Resources;

import app.coroutines5.Continuation3;
import app.flow6.HomeViewModel;
import app.layout.PaddingValues;
import app.support2.ChatEventHandler;
import app.theme2.ThemeColor;

import java.util.Collection;
import java.util.Iterator;

public final class BuildCardItemsContinuation extends Continuation3 {
    public ResolveMarketContinuation stateOwner;
    public ChatEventHandler element;
    public Collection items;
    public final ResolveMarketContinuation owner;
    public PaddingValues text;
    public HomeViewModel model;
    public Iterator iterator;
    public ThemeColor source;
    public Collection collected;
    public Resources resources;
    public float scale;
    public Object result;
    public int label;

    public BuildCardItemsContinuation(final ResolveMarketContinuation resolveProductsContinuation, final Continuation3 completion) {
        super(completion);
        this.owner = resolveProductsContinuation;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // This sets the sign bit and leaves the lower 31 bits alone, so label 1 becomes
        // Integer.MIN_VALUE + 1 and the re-entered method can tell a resume apart from a first
        // call.
        this.label |= Integer.MIN_VALUE;
        // Every other argument is null or false, so any state the resumed call uses has to come
        // from the fields saved on this object.
        return this.owner.buildCardItems(null, null, false, null, null, this);
    }
}
