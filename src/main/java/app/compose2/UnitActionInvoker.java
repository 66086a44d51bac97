package app.compose2;

import app.jalmedex.JalmeDexError;

import app.comparison.state.ComparisonRefresh;
import app.comparison.state.ComparisonIdle;

import authpassword.PasswordPrompt;

import app.favorites.screen.FavoritesAdd;
import app.favorites.screen.FavoritesRemove;




import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes a fixed value, chosen by kind, to the block.
public final class UnitActionInvoker implements Function0 {
    /**
     * Picks the value passed to the block; the kept-out kinds and any number above 28 throw.
     */
    public final int kind;
    public final Function1 block;

    public UnitActionInvoker(int kind, Function1 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 to 4, 6 to 10, 12, 15, 18 to 28 and every index above 28 (built by no file outside
            // the kept-out parts) live in the kept-out part of this class (outside the build) and throw
            // here.
            case 5:
                block.invoke(JalmeDexError.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                block.invoke(PasswordPrompt.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                block.invoke(ComparisonRefresh.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                block.invoke(ComparisonIdle.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                block.invoke(FavoritesAdd.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                block.invoke(FavoritesRemove.INSTANCE);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
