package app.compose2;

import app.jalmedex.JalmeDexLoading;

import app.comparison.state.ComparisonEmpty;

import app.favorites.screen.FavoritesOpen;

import app.review.summary.ReviewSummaryEmpty;

import app.review9.ReviewNavAction;
import app.review9.ReviewShareAction;

import app.jalmedex.JalmeDexHeader;
import app.jalmedex.JalmeDexFooter;
import app.jalmedex.JalmeDexEmpty;
import app.comparison.state.ComparisonLoaded;
import app.comparison.state.ComparisonLoading;
import diff.DiffEnd;
import diff.DiffCancel;
import app.comparison.state.ComparisonError;
import diff.DiffStart;
import app.review.summary.ReviewSummaryFooter;
import app.review9.ReviewOpenAction;
import app.review.summary.ReviewSummaryHeader;
import app.review.summary.ReviewSummaryRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 0 to 4, 6 to 10, 12, 15, 18 to 28 and every index above 28 of the R8 lambda group
 * UnitActionInvoker (moved out of it, bodies unchanged): the values they pass (JalmeDex header,
 * footer, empty and loading states, comparison loaded, loading, empty and error states, plain
 * booleans, favorites open, review summary header, row, empty and footer, review nav/open/share
 * actions, diff start, end and cancel) go to blocks whose callers are lost; no file builds these
 * kinds (12, 18, 20 and 25 are built only in the kept-out LostActionLambda2). Kept out of the build.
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
            case 0:
                block.invoke(JalmeDexHeader.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                block.invoke(JalmeDexFooter.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                block.invoke(JalmeDexEmpty.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                block.invoke(JalmeDexEmpty.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                block.invoke(ComparisonLoaded.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                block.invoke(ComparisonLoading.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                // Kinds 9 and 10 pass plain booleans instead of state objects, so the block must
                // accept either type.
                block.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                block.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                block.invoke(ReviewSummaryHeader.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                block.invoke(ReviewSummaryHeader.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                block.invoke(ReviewSummaryRow.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                block.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                block.invoke(DiffEnd.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                block.invoke(ComparisonError.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                block.invoke(DiffStart.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                block.invoke(ReviewSummaryFooter.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                block.invoke(ReviewOpenAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Every kind not listed, including negative ones, ends up here.
                block.invoke(DiffCancel.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
