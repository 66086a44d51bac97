/*
 * Composable content lambda that draws a RowTitle from the captured text, size and shape. It calls
 * K() on the composer instead when the changed bits and x() allow skipping.
 */
package ui.components;

import U1.M_2;

import app.support2.UiUtilsKt;

import Z0.l_2;
import Z0.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxLambda implements Function2 {

    public final String text;
    public final long size;
	public final M_2 shape;
	
	public BoxLambda(String text, long size, M_2 shape) {
        this.text = text;
        this.size = size;
		this.shape = shape;
	}
	
	@Override
    public final Object invoke(Object composerArg, Object changedArg) {
	
	    l_2 composer = (l_2) composerArg;
	    
	    // compose only when something changed or the group cannot be skipped
		if ((((Number) changedArg).intValue() & 3) != 2 || !((p_2) composer).x()) {
		    // This branch runs for changedArg 1, since 1 & 3 is 1 and not 2. With changedArg 6,
		    // where 6 & 3 is 2, it runs only when x() returns false.
		    String text = this.text;
			UiUtilsKt.RowTitle(text, this.size, this.shape, composer, 0);
		} else {
			((p_2) composer).K();
		}
	
	    return Unit.a;
	
	}

}
