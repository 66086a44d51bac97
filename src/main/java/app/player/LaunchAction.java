/*
 * Packs a coroutine scope, a sheet state and a follow-up action into a no-argument callback, and
 * its kind picks what invoking it does. No kind runs the action directly: it either goes to a
 * coroutine's completion handler or to the sheet-dismiss helper.
 */
package app.player;

import app.common.AppBarComposables;
import app.async.CoroutineLauncher;
import app.material.SheetState;

import heap.ScopeHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final int kind;
    public final ScopeHandle scope;
    public final SheetState sheetState;
    public final Function0 action;

    public LaunchAction(ScopeHandle scopeHandle, SheetState sheetState, Function0 function0, int i) {
        this.kind = i;
        this.scope = scopeHandle;
        this.sheetState = sheetState;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AddressFormResult task = new AddressFormResult(this.sheetState, null);
                // Kind 0 launches a coroutine built from the sheet state. When that job completes,
                // by finishing or by failing, a completion handler holding the follow-up action
                // runs.
                CoroutineLauncher.launch(this.scope, null, null, task, 3).invokeOnCompletion(new CompletionAction(0, this.action));
                return Unit.INSTANCE;
            }
            // Kind 1 and all other kinds pass the same scope, sheet state and action to the
            // sheet-dismiss helper.
            case 1:
                AppBarComposables.dismissSheet(this.scope, this.sheetState, this.action);
                return Unit.INSTANCE;
            default:
                AppBarComposables.dismissSheet(this.scope, this.sheetState, this.action);
                return Unit.INSTANCE;
        }
    }
}
