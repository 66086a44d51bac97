/*
 * Restart lambda that calls one of two composables again with arguments it saved earlier. classId
 * picks the target. With 0, arg2 is the price value, arg0 the modifier and arg1 the price callback
 * for AnimatedPrice. With 1, arg0 is the layout scope, arg1 the painter and arg2 the float for
 * ProgressIndicator. Both paths OR 1 into the saved changed flags, pass the result through
 * updateChangedFlags, and hand the composer given to invoke to the target.
 */
package app.compose.animation;

import app.cart.util.AppHelpers;
import app.cart.util.ScreenComposables;
import app.compose.runtime.Composables;
import app.compose.runtime.Composer;
import app.graphics.Painter;
import app.layout.Scope;

import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableFloatLambda implements Function2 {
    public final int classId;
    public final float arg2;
    /**
     * Its type depends on classId: a Modifier2 for 0, a Scope for 1.
     */
    public final Object arg0;
    /**
     * A Function0 for 0, a Painter for 1.
     */
    public final Object arg1;
    /**
     * The changed flags captured when the composable first ran.
     */
    public final int changedInput;

    public ComposableFloatLambda(float f, Modifier2 modifier2, Function0 function0, int i) {
        this.classId = 0;
        this.arg2 = f;
        this.arg0 = modifier2;
        this.arg1 = function0;
        this.changedInput = i;
    }

    public ComposableFloatLambda(Scope scope, Painter painter, float f, int i) {
        this.classId = 1;
        this.arg0 = scope;
        this.arg1 = painter;
        this.arg2 = f;
        this.changedInput = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (classId) {
            case 0: {
                // The incoming flags are only checked for null; the saved flags are used instead.
                changed.getClass();
                int updateChangedFlags = Composables.updateChangedFlags(this.changedInput | 1);
                Modifier2 modifier = (Modifier2) this.arg0;
                Function0 price = (Function0) this.arg1;
                AppHelpers.AnimatedPrice(this.arg2, modifier, price, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                changed.intValue();
                int updateChangedFlags2 = Composables.updateChangedFlags(this.changedInput | 1);
                // A cast throws ClassCastException if the stored arguments do not match the types
                // this classId expects.
                ScreenComposables.ProgressIndicator((Scope) this.arg0, (Painter) this.arg1, this.arg2, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
