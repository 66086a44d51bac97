package app.compose2;

import app.jalmedex.JalmeDexLoading;

import app.comparison.state.ComparisonEmpty;

import app.favorites.screen.FavoritesOpen;

import app.review.summary.ReviewSummaryEmpty;

import app.review9.ReviewNavAction;
import app.review9.ReviewShareAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 4, 6, 15, 23, 24 and 26 of the R8 lambda group UnitActionInvoker (moved out of it, bodies
 * unchanged): the values they pass (JalmeDex loading, comparison empty, favorites open, review
 * summary empty, review nav/share actions) go to blocks whose callers are lost; no file builds
 * these kinds. Kept out of the build.
 */
public final class LostUnitActionInvoker implements Function0 {
    public final int kind;
    public final Function1 block;

    public LostUnitActionInvoker(int kind, Function1 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                block.invoke(JalmeDexLoading.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                block.invoke(ComparisonEmpty.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                block.invoke(FavoritesOpen.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                block.invoke(ReviewSummaryEmpty.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                block.invoke(ReviewNavAction.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                block.invoke(ReviewShareAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
