/*
 * Each call draws UiUtilsKt.TextBody with the captured text and size. The incoming changed value
 * is used only for its Integer cast.
 */
package ui.components;

import app.support2.UiUtilsKt;

import Z0.l_2;
import Z0.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    
    public final String text;
    public final long size;
	public final int flags;
	
	/**
	 * The constructor takes flags second, ahead of size, unlike the field order.
	 */
	public IconLambda(String text, int flags, long size) {
		this.text = text;
		this.flags = flags;
		this.size = size;
	}
	
    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
	
	    l_2 composer = (l_2) composerArg;
        ((Integer) changedArg).intValue();
	
	    // Bit 0 is always set before q_2.Y, so flags 0 becomes 1.
	    int flagsWithChanged = flags | 1;
        int changed = q_2.Y(flagsWithChanged);
	    String text = this.text;
        UiUtilsKt.TextBody(text, this.size, composer, changed);

        return Unit.a;
    }
	
}
