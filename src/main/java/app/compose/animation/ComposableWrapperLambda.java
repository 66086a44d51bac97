/*
 * Restart lambda that re-invokes one of two render composables using eight captured values. The
 * last constructor argument becomes classId. With 0, arg2 must be a ComposeHost and arg3 a
 * StatefulViewModel for FunnelUtils.render. With any other value, arg2 must be a Function0 and
 * arg3 an IdentityVerificationUiState for AppUtils.render. Both paths forward base, arg0, arg1 and
 * modifier unchanged, along with the flags derived from changedInput.
 */
package app.compose.animation;

import app.cart.util.FunnelUtils;
import app.compose.runtime.Composables;
import app.compose.runtime.Composer;
import app.state7.IdentityVerificationUiState;
import app.util3.AppUtils;
import app.util8.ComposeHost;

import buyback.shake.StatefulViewModel;

import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapperLambda implements Function2 {
    /**
     * Taken from the final constructor argument, not from a separate constructor per variant.
     */
    public final int classId;
    public final Function0 base;
    public final Function0 arg0;
    public final Function0 arg1;
    /**
     * Its required type depends on classId, so a mismatch fails with ClassCastException only when
     * invoke runs.
     */
    public final Object arg2;
    /**
     * A view model for classId 0, an identity verification state otherwise.
     */
    public final Object arg3;
    public final Modifier2 modifier;
    /**
     * The changed flags saved for the restart; the incoming Integer is only null-checked.
     */
    public final int changedInput;

    public ComposableWrapperLambda(Function0 function0, Function0 function02, Function0 function03, Object obj, Object obj2, Modifier2 modifier2, int i, int i2) {
        this.classId = i2;
        this.base = function0;
        this.arg0 = function02;
        this.arg1 = function03;
        this.arg2 = obj;
        this.arg3 = obj2;
        this.modifier = modifier2;
        this.changedInput = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest bit is ORed in before the flags are passed through
                // updateChangedFlags, the same as in the other branch.
                int updateChangedFlags = Composables.updateChangedFlags(this.changedInput | 1);
                StatefulViewModel viewModel = (StatefulViewModel) this.arg3;
                Modifier2 modifier = this.modifier;
                FunnelUtils.render(this.base, this.arg0, this.arg1, (ComposeHost) this.arg2, viewModel, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = Composables.updateChangedFlags(this.changedInput | 1);
                IdentityVerificationUiState identityState = (IdentityVerificationUiState) this.arg3;
                Modifier2 modifier3 = this.modifier;
                AppUtils.render(this.base, this.arg0, this.arg1, (Function0) this.arg2, identityState, modifier3, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
