/*
 * Replays one composable call with a stored int value and stored changed bits. Kind 0 calls
 * DiagnosticTracker.Content, kind 1 calls UiUtilsKt.IconContent, and every other kind calls
 * AppUtilsKt.ShimmerColumn. The incoming flags are only unboxed or checked for null and never
 * affect the call.
 */
package app.account;

import app.common.AppUtilsKt;
import app.compose.runtime.Composer;
import app.compose.runtime.Composables;
import app.diagnostics.DiagnosticTracker;
import app.support2.UiUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final int value;
    public final int changed;

    public ScreenContentLambda(int value, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        Integer integer = (Integer) flags;
        switch (kind) {
            case 0:
                {
                    integer.intValue();
                    // Bit 0 is set on the stored bits before updateChangedFlags; for example, a
                    // changed of 6 is passed on as 7.
                    int changedFlags = Composables.updateChangedFlags(this.changed | 1);
                    DiagnosticTracker.Content(value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    integer.intValue();
                    int changedFlags = Composables.updateChangedFlags(this.changed | 1);
                    UiUtilsKt.IconContent(value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // getClass throws NullPointerException if flags is null, matching the intValue
                    // calls in the other branches.
                    integer.getClass();
                    int changedFlags = Composables.updateChangedFlags(this.changed | 1);
                    AppUtilsKt.ShimmerColumn(value, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
