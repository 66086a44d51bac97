/*
 * One Function2 class serves two composable lambdas, chosen by mode. Mode 0 treats payload as a
 * String and draws it with TextBody. Any other mode treats payload as an AttachStateListener and
 * draws its iconRes and description with AppUtilsKt.Icon. Both branches use the same changed-bits
 * and x() test to choose between drawing and calling K().
 */
package ui.components;

import app.support2.UiUtilsKt;

import app.common.AppUtilsKt;

import app.list.AttachStateListener;

import Z0.l_2;
import Z0.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorLambda implements Function2 {

    public final int mode;
	/**
	 * The type of payload depends on mode: a String for 0 and an AttachStateListener otherwise. A
	 * mismatch throws ClassCastException at the cast.
	 */
	public final Object payload;
	public final long size;
	
	public ColorLambda(int mode, long size, Object payload) {
	    this.mode = mode;
	    this.payload = payload;
		this.size = size;
	}
	
	@Override
    public final Object invoke(Object composerArg, Object changedArg) {
	
	    switch (mode) {
			
			case 0: {
			
			    l_2 composer = (l_2) composerArg;
			
			    // Draws unless the low two bits of changedArg equal 2 and x() returns true. In
			    // that case it calls K() instead.
			    if ((((Number) changedArg).intValue() & 3) != 2 || !((p_2) composer).x()) {
			        long size = this.size;
			        String text = (String) this.payload;
                    UiUtilsKt.TextBody(text, size, composer, 0);
                } else {
                    ((p_2) composer).K();
                }

                return Unit.a;
			}
			
			default: {
			
			    l_2 composer = (l_2) composerArg;
			
			    if ((((Number) changedArg).intValue() & 3) != 2 || !((p_2) composer).x()) {
			        AttachStateListener item = (AttachStateListener) this.payload;
				    // Passes null for two arguments, 0 and 6 as the last two, and the captured
				    // size between them.
				    AppUtilsKt.Icon(item.iconRes, null, null, this.size, item.description, composer, 0, 6);
			    } else {
				    ((p_2) composer).K();
			    }
            
                return Unit.a;
			}
		
		}
	
	}
    
}
