package app.compose2;

import app.jalmedex.JalmeDexHeader;
import app.jalmedex.JalmeDexFooter;
import app.jalmedex.JalmeDexEmpty;
import app.jalmedex.JalmeDexError;

import app.comparison.state.ComparisonLoaded;
import app.comparison.state.ComparisonLoading;
import app.comparison.state.ComparisonError;
import app.comparison.state.ComparisonRefresh;
import app.comparison.state.ComparisonIdle;

import authpassword.PasswordPrompt;

import app.favorites.screen.FavoritesAdd;
import app.favorites.screen.FavoritesRemove;

import diff.DiffStart;
import diff.DiffEnd;
import diff.DiffCancel;

import app.review.summary.ReviewSummaryHeader;
import app.review.summary.ReviewSummaryRow;
import app.review.summary.ReviewSummaryFooter;

import app.review9.ReviewOpenAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes a fixed value, chosen by kind, to the block.
public final class UnitActionInvoker implements Function0 {
    /**
     * Picks the value passed to the block; any number above 28 falls to the default.
     */
    public final int kind;
    public final Function1 block;

    public UnitActionInvoker(int kind, Function1 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        // Kinds 4, 6, 15, 23, 24 and 26 (built by no file) live in the kept-out part of this
        // class (outside the build) and throw here.
        // Several kinds share a value: 2 and 3 pass the same empty state, 19 and 21 the same
        // header, and 10 and 27 both pass true. Renumbering must keep the mapping callers rely on.
        switch (this.kind) {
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
            case 4:
                throw new IllegalArgumentException("Unknown kind 4");
            case 5:
                block.invoke(JalmeDexError.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                throw new IllegalArgumentException("Unknown kind 6");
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
            case 11:
                block.invoke(PasswordPrompt.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                block.invoke(ComparisonError.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                block.invoke(ComparisonRefresh.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                block.invoke(ComparisonIdle.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                throw new IllegalArgumentException("Unknown kind 15");
            case 16:
                block.invoke(FavoritesAdd.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                block.invoke(FavoritesRemove.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                block.invoke(DiffStart.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                block.invoke(ReviewSummaryHeader.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                block.invoke(ReviewSummaryFooter.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                block.invoke(ReviewSummaryHeader.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                block.invoke(ReviewSummaryRow.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                throw new IllegalArgumentException("Unknown kind 23");
            case 24:
                throw new IllegalArgumentException("Unknown kind 24");
            case 25:
                block.invoke(ReviewOpenAction.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                throw new IllegalArgumentException("Unknown kind 26");
            case 27:
                block.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                block.invoke(DiffEnd.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Every kind not listed, including negative ones, ends up here.
                block.invoke(DiffCancel.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
