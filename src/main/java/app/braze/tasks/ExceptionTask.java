/*
 * Defers one of several calls on a captured exception until invoke runs; the kind fixed at
 * construction picks the call, and that call's return value is handed back unchanged as the
 * Function0 result.
 */
package app.braze.tasks;

import app.cart.util.CommonUtilsKt;

import bo.app.l5_2;

import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

public final class ExceptionTask implements Function0 {

    public final int kind;
    public final Exception e;

    public ExceptionTask(Exception e, int kind) {
        this.kind = kind;
        this.e = e;
    }

    @Override
    public final Object invoke() {
        // Kind 3 and every value outside 0 to 2, for example 7 or -1, end at the same conversion
        // call.
        switch (kind) {
            case 0:
                return BrazeImageUtils.m(e);
            case 1:
                return bo.app.c_2.a(e);
            case 2:
                return l5_2.a(e);
            case 3:
                return CommonUtilsKt.toErrorAttributes(e);
            default:
                return CommonUtilsKt.toErrorAttributes(e);
        }
    }
}
