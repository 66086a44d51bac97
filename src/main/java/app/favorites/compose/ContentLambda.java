/*
 * Renders one of three composable pieces, chosen by the kind field. Kinds 0 and 1 draw a TopBar
 * titled by the stored text and coloured from the theme palette's surfaceDefaultMid background.
 * Its action and navigation slots both call the stored Function1. Kind 2 hands the composer to
 * PaymentActionSource.dispatch. The runtime calls invoke with a composer and a changed-flags
 * integer, and every branch first checks whether it may skip. FavoritesListLambda creates kinds 0
 * and 1 for its scaffolds.
 */
package app.favorites.compose;

import app.account.ActionLambda2;

import app.cart.util.AddressFormErrorMapper;

import app.collections3.ComposableLambdaFactory;

import app.colors.RevolveColors;
import app.colors.RevolveColorsBackground;
import app.colors.ThemeRegistry;

import app.payments.actions.PaymentActionSource;

import ui.components.TextStyle;

import material.AppBarColors;
import material.AppBarDefaults;

import runtime.Composer;
import runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The text and action fields hold different types per kind. For kinds 0 and 1, text is a String
 * and action is a Function1. For kind 2, text is a PaymentActionSource and action is a TextStyle.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object text;
    public final Object action;
    public final boolean enabled;

    /**
     * Always sets kind 2, so objects built here take the default branch of invoke and never draw a
     * top bar.
     */
    public ContentLambda(PaymentActionSource paymentActionSource, boolean z, TextStyle textStyle) {
        this.kind = 2;
        this.text = paymentActionSource;
        this.enabled = z;
        this.action = textStyle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Object text = this.text;
        Object action = this.action;
        boolean enabled = this.enabled;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Nothing changed and the composer may skip: leave the group as it is.
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                RevolveColorsBackground revolveColorsBackground = ((RevolveColors) ((ComposerImpl) composer).consume(ThemeRegistry.palette)).background;
                AppBarColors appBarColors = AppBarDefaults.colors(((RevolveColorsBackground) revolveColorsBackground).surfaceDefaultMid, composer);
                Function1 function1 = (Function1) action;
                // The same function1 goes to both the ActionLambda2 slot (variant 4) and the
                // NavBarContent slot (variant 0), so either slot reports to one callback. Only
                // NavBarContent receives enabled.
                AddressFormErrorMapper.TopBar((String) text, null, appBarColors, ComposableLambdaFactory.create(-1685223977, composer, new ActionLambda2(4, function1)), ComposableLambdaFactory.create(-1315178482, composer, new NavBarContent(enabled, function1, 0)), composer, 27648, 2);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.isSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                RevolveColorsBackground revolveColorsBackground2 = ((RevolveColors) ((ComposerImpl) composer2).consume(ThemeRegistry.palette)).background;
                AppBarColors appBarColors2 = AppBarDefaults.colors(((RevolveColorsBackground) revolveColorsBackground2).surfaceDefaultMid, composer2);
                Function1 function12 = (Function1) action;
                // Mirrors kind 0 with ActionLambda2 variant 12, NavBarContent variant 1 and its
                // own group keys. Keep both branches in step when changing the bar.
                AddressFormErrorMapper.TopBar((String) text, null, appBarColors2, ComposableLambdaFactory.create(1500017678, composer2, new ActionLambda2(12, function12)), ComposableLambdaFactory.create(664748229, composer2, new NavBarContent(enabled, function12, 1)), composer2, 27648, 2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                if ((intValue3 & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.isSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ((PaymentActionSource) text).dispatch(enabled, (TextStyle) action, composer3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the kind from the caller, which must pass 0 or 1. Any other value reaches the default
     * branch of invoke, which casts text to PaymentActionSource and throws ClassCastException for
     * a String.
     */
    public ContentLambda(int i, String str, Function1 function1, boolean z) {
        this.kind = i;
        this.text = str;
        this.action = function1;
        this.enabled = z;
    }
}
