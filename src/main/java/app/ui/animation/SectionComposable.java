/*
 * Bundles twenty-eight section composables into a single Function2. The constructor captures a
 * Modifier2, a flags word and a kind. Each invoke with a Composer calls the composable for that
 * kind with the captured modifier and with the flags after bit 0 is set and
 * Composables.updateChangedFlags is applied. Several classes supply more than one kind, so
 * neighbouring numbers need not belong to the same class. The second invoke argument is unboxed
 * and then ignored.
 */
package app.ui.animation;

import app.buyback.kyc.BuybackKycComposables;
import app.cart.batch.AddToCartBatch;
import app.cart.util.AppHelpers;
import app.common.AppBarComposables;
import app.common.AppUtilsKt;
import app.compose.Composer;
import app.compose.Composables;
import diagnostic.ui.ReviewComposables;
import diagnostic.ui.UiHelpers;
import app.error.ErrorView;
import app.inbox.InboxScreens;
import app.insets.WindowInsetsHelper;
import app.screen.ScreenContent;
import app.share.DiagnosticTracker;
import app.share.ShareTextBuilder;
import app.support2.UiUtilsKt;
import app.ui.misc.MiscComposables;
import app.util3.AppUtils;

import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls one of several composables, chosen by {@code kind}, with {@code modifier} and updated flags.
 */
public final class SectionComposable implements Function2 {
    /**
     * Chooses the branch. Values 0 to 26 map to named calls, and every other int, including a
     * negative one, goes to WindowInsetsHelper.Section.
     */
    public final int kind;
    /**
     * Passed unchanged to whichever composable kind selects. Nothing here checks it for null, so
     * how a null is handled depends on the callee.
     */
    public final Modifier2 modifier;
    /**
     * The base flags. Each invoke computes flags | 1 afresh, so 0 becomes 1 and 6 becomes 7, and
     * this field itself never changes.
     */
    public final int flags;

    /**
     * The parameters come in the order modifier, flags, kind. Because flags and kind are both int,
     * swapping them at a call site compiles and picks a different branch.
     */
    public SectionComposable(Modifier2 modifier, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Throws ClassCastException when the first argument is not a Composer. The unboxing after
        // it throws NullPointerException on a null changed value, and the resulting number is then
        // discarded.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Every case computes the same changed flags and differs only in which composable it
        // calls, so adding a kind means adding one case with that same computation.
        switch(kind) {
            case 0: {
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                AddToCartBatch.Section(modifier, composer, changedFlags);
                break;
            }
            case 1: {
                // Kinds 1 and 2 both come from ShareTextBuilder, as Section and SectionRow.
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                ShareTextBuilder.Section(modifier, composer, changedFlags);
                break;
            }
            case 2: {
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                ShareTextBuilder.SectionRow(modifier, composer, changedFlags);
                break;
            }
            case 3: {
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                MiscComposables.Section(modifier, composer, changedFlags);
                break;
            }
            case 4: {
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                ScreenContent.Section(modifier, composer, changedFlags);
                break;
            }
            case 5: {
                // ErrorView supplies kind 5 here and kind 8 further down.
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                ErrorView.Section(modifier, composer, changedFlags);
                break;
            }
            case 6: {
                // DiagnosticTracker supplies kinds 6 and 7, as ContentSection and ContentRow.
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                DiagnosticTracker.ContentSection(modifier, composer, changedFlags);
                break;
            }
            case 7: {
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                DiagnosticTracker.ContentRow(modifier, composer, changedFlags);
                break;
            }
            case 8: {
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                ErrorView.SectionRow(modifier, composer, changedFlags);
                break;
            }
            case 9: {
                // AddToCartBatch appears twice: Section at kind 0 and SectionRow here at kind 9.
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                AddToCartBatch.SectionRow(modifier, composer, changedFlags);
                break;
            }
            case 10: {
                // AppBarComposables covers kinds 10, 11 and 15, which are not a contiguous run.
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                AppBarComposables.Section(modifier, composer, changedFlags);
                break;
            }
            case 11: {
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                AppBarComposables.SectionRow(modifier, composer, changedFlags);
                break;
            }
            case 12: {
                // UiUtilsKt covers kinds 12, 16 and 17.
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                UiUtilsKt.Section(modifier, composer, changedFlags);
                break;
            }
            case 13: {
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                AppUtilsKt.Section(modifier, composer, changedFlags);
                break;
            }
            case 14: {
                // UiHelpers supplies kind 14 here and kind 24 below.
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                UiHelpers.Section(modifier, composer, changedFlags);
                break;
            }
            case 15: {
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                AppBarComposables.SectionItem(modifier, composer, changedFlags);
                break;
            }
            case 16: {
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                UiUtilsKt.SectionRow(modifier, composer, changedFlags);
                break;
            }
            case 17: {
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                UiUtilsKt.SectionItem(modifier, composer, changedFlags);
                break;
            }
            case 18: {
                // Kinds 18 to 21 all call into AppHelpers: Section, SectionRow, SectionItem and
                // SectionBlock.
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                AppHelpers.Section(modifier, composer, changedFlags);
                break;
            }
            case 19: {
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                AppHelpers.SectionRow(modifier, composer, changedFlags);
                break;
            }
            case 20: {
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                AppHelpers.SectionItem(modifier, composer, changedFlags);
                break;
            }
            // Computes the flags inline rather than in a local, but the value is the same as in
            // every other case.
            case 21:
                AppHelpers.SectionBlock(modifier, composer, Composables.updateChangedFlags(flags | 1));
                break;
            case 22: {
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                AppUtils.Section(modifier, composer, changedFlags);
                break;
            }
            case 23: {
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                ReviewComposables.Section(modifier, composer, changedFlags);
                break;
            }
            case 24: {
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                UiHelpers.SectionRow(modifier, composer, changedFlags);
                break;
            }
            case 25: {
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                InboxScreens.Section(modifier, composer, changedFlags);
                break;
            }
            case 26: {
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                BuybackKycComposables.Section(modifier, composer, changedFlags);
                break;
            }
            // Catches every kind above 26 or below 0, such as 27 or -1, so invoke never throws on
            // an unknown kind.
            default: {
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                WindowInsetsHelper.Section(modifier, composer, changedFlags);
            }
        }

        // Returns Unit whichever kind ran, because the composables are called only for their
        // effect through composer.
        return Unit.INSTANCE;
    }
}
