/*
 * Recomposes one of four screen composables, chosen by kind: 0 calls AppHelpers.PrimaryContent, 1
 * SecondaryContent, 2 InboxScreens.showEmptyState, and any other value showErrorState. Each
 * receives the stored callback, the composer and a changed mask recomputed from the stored flags.
 */
package app.favorites.compose;

import app.cart.util.AppHelpers;

import app.inbox.InboxScreens;

import runtime.Composer;
import runtime.Composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Function1 callback;
    public final int flags;

    /**
     * The argument order differs from the field order: i becomes flags and i2 becomes kind.
     */
    public ScreenContentLambda(Function1 function1, int i, int i2) {
        this.kind = i2;
        this.callback = function1;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        Function1 function1 = this.callback;
        // Sets the lowest bit of the stored flags before Composables.updateChangedFlags turns them
        // into the mask passed to every branch.
        int i2 = this.flags | 1;
        int changed = Composables.updateChangedFlags(i2);
        switch (i) {
            case 0:
                AppHelpers.PrimaryContent(function1, composer, changed);
                break;
            case 1:
                AppHelpers.SecondaryContent(function1, composer, changed);
                break;
            case 2:
                InboxScreens.showEmptyState(function1, (Composer) composer, changed);
                break;
            default:
                InboxScreens.showErrorState(function1, (Composer) composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
