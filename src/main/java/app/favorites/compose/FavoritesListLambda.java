/*
 * Builds a full-screen Scaffold for one of two list screens, selected by kind: 0 is the favorites
 * list and any other value the inbox list. Each branch tags the stored modifier with its own
 * screen tag and sets the scaffold colour to the palette's surfaceDefaultMid. It places a
 * ContentLambda of matching kind, which draws the top bar, in the second argument. An
 * OnboardingComposableLambda built from the extra state goes in the last lambda argument. The same
 * onAction callback reaches both lambdas, so top-bar actions and list actions report to one
 * handler.
 */
package app.favorites.compose;

import app.care.orders.OnboardingComposableLambda;

import app.collections3.ComposableLambdaFactory;

import app.colors.RevolveColors;
import app.colors.RevolveColorsBackground;
import app.colors.ThemeRegistry;

import contexts.Modifier2;

import app.favorites.screen.FavoritesUiState;

import inboxlist.InboxUiState;

import material.ScaffoldLayout;

import runtime.Composer;
import runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FavoritesListLambda implements Function2 {
    public final int kind;
    public final Modifier2 navigator;
    public final String title;
    public final Function1 onAction;
    public final boolean enabled;
    /**
     * Holds the screen state, whose type depends on kind: FavoritesUiState for 0 and InboxUiState
     * otherwise. A non-null object of the other type throws ClassCastException at the cast inside
     * invoke.
     */
    public final Object extra;

    public FavoritesListLambda(Modifier2 modifier2, String str, Function1 function1, boolean z, Object obj, int i) {
        this.kind = i;
        this.navigator = modifier2;
        this.title = str;
        this.onAction = function1;
        this.enabled = z;
        this.extra = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Object extra = this.extra;
        Function1 function1 = this.onAction;
        boolean z = this.enabled;
        String str = this.title;
        Modifier2 modifier2 = this.navigator;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Tags the caller's modifier so the Scaffold root carries the favorites screen
                // tag. The inbox branch uses its own tag string.
                Modifier2 taggedModifier = androidx.compose.ui.platform.a_2.a(modifier2, "FAVORITES_LIST_SCREEN_TAG");
                RevolveColorsBackground revolveColorsBackground = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).background;
                // ContentLambda kind 0 receives the title, onAction and enabled, and draws the
                // favorites top bar. OnboardingComposableLambda variant 12 receives the
                // FavoritesUiState and the same onAction.
                ScaffoldLayout.Scaffold(taggedModifier, ComposableLambdaFactory.create(2024302761, composer, new ContentLambda(0, str, function1, z)), null, null, null, 0, ((RevolveColorsBackground) revolveColorsBackground).surfaceDefaultMid, 0L, null, ComposableLambdaFactory.create(-1040600386, composer, new OnboardingComposableLambda((FavoritesUiState) extra, 12, function1)), composer, 805306416, 444);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.isSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Modifier2 taggedModifier2 = androidx.compose.ui.platform.a_2.a(modifier2, "INBOX_LIST_SCREEN");
                RevolveColorsBackground revolveColorsBackground2 = ((RevolveColors) ((ComposerImpl) composer2).consume(ThemeRegistry.palette)).background;
                // Uses the same layout as the favorites branch, but with ContentLambda kind 1,
                // OnboardingComposableLambda variant 27 and an InboxUiState. The two screens
                // therefore share colours and all other scaffold arguments.
                ScaffoldLayout.Scaffold(taggedModifier2, ComposableLambdaFactory.create(-1070366240, composer2, new ContentLambda(1, str, function1, z)), null, null, null, 0, ((RevolveColorsBackground) revolveColorsBackground2).surfaceDefaultMid, 0L, null, ComposableLambdaFactory.create(-2143583371, composer2, new OnboardingComposableLambda((InboxUiState) extra, 27, function1)), composer2, 805306416, 444);
                return Unit.INSTANCE;
        }
    }
}
