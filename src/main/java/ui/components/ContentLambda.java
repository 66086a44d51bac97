/*
 * Two composable calls share this class, chosen by mode. Mode 0 draws UiUtilsKt.RowTitle with
 * payload cast to M_2. Any other mode draws AppUtilsKt.TagLabel with payload cast to m1.q_2. Both
 * pass text and size unchanged, and both derive the changed flags from the captured flags with bit
 * 0 set, via q_2.Y.
 */
package ui.components;

import U1.M_2;

import app.support2.UiUtilsKt;

import app.common.AppUtilsKt;

import Z0.l_2;
import Z0.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

    public final int mode;
    public final String text;
    public final long size;
	public final Object payload;
	public final int flags;
	
	/**
	 * The parameter order differs from the field order, and mode is the last parameter.
	 */
	public ContentLambda(String text, long size, Object payload, int flags, int mode) {
	    this.mode = mode;
		this.text = text;
        this.size = size;
		this.payload = payload;
		this.flags = flags;
	}
	
	@Override
    public final Object invoke(Object composerArg, Object changedArg) {
	
	    switch (mode) {
		
		    case 0: {
		    
		        l_2 composer = (l_2) composerArg;
                ((Integer) changedArg).intValue();
	
	            // changedArg is read only through its cast. For example, flags 2 gives 3 here
	            // before q_2.Y.
	            int flagsWithChanged = flags | 1;
	            int changed = q_2.Y(flagsWithChanged);

                UiUtilsKt.RowTitle(this.text, this.size, (M_2) payload, composer, changed);

                return Unit.a;
		    }
		
		    default: {
		    
		        l_2 composer = (l_2) composerArg;
                ((Integer) changedArg).getClass();
	
	            int flagsWithChanged = flags | 1;
	            int changed = q_2.Y(flagsWithChanged);
	
	            long size = this.size;
	            // payload must be an m1.q_2 in this mode, or the cast throws ClassCastException.
	            m1.q_2 modifier = (m1.q_2) this.payload;
	
	            AppUtilsKt.TagLabel(this.text, size, modifier, composer, changed);
	
	            return Unit.a;
		    }
		
		}
	
	}
	
}
