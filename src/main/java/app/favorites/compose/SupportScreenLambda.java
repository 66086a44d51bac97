/*
 * Recomposes either a favorite item's card (kind 0) or its cart action (any other kind) through
 * ScreenComposables. Both use the stored FavoriteItemUiState and a changed mask derived from the
 * stored flags.
 */
package app.favorites.compose;

import app.cart.util.ScreenComposables;

import app.favorites.screen.FavoriteItemUiState;

import androidx.compose.runtime.Composer;
import runtime.Composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SupportScreenLambda implements Function2 {
    public final int kind;
    public final FavoriteItemUiState owner;
    public final int flags;

    /**
     * The argument order differs from the field order: i becomes flags and i2 becomes kind.
     */
    public SupportScreenLambda(FavoriteItemUiState favoriteItemUiState, int i, int i2) {
        this.kind = i2;
        this.owner = favoriteItemUiState;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        FavoriteItemUiState favoriteItemUiState = this.owner;
        int i2 = this.flags | 1;
        switch (i) {
            case 0:
                ScreenComposables.FavoriteItemCard(favoriteItemUiState, composer, Composables.updateChangedFlags(i2));
                break;
            default:
                ScreenComposables.FavoriteCartAction(favoriteItemUiState, composer, Composables.updateChangedFlags(i2));
                break;
        }
        return Unit.INSTANCE;
    }
}
