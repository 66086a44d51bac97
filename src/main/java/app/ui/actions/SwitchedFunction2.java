/*
 * Adapts six draw calls to a two-argument function of a composer and a changed value, selected by
 * kind. Each constructor fills the same five slots (primary, secondary, tertiary, trailing and
 * modifier) plus two int values. Invoke casts the slots back to the types the chosen callee needs,
 * so a slot holding the wrong type fails with ClassCastException only when invoked. The composer
 * and the Integer changed argument are cast before the switch, for every kind.
 */
package app.ui.actions;

import animation.AnimatedVisibilityScope;
import animation.TransitionScope;
import app.cart.util.AddressFormErrorMapper;
import app.cart.util.CartScreenUtilsKt;
import app.cart.util.PageState;
import app.collections3.CardTheme;
import app.content.block.ActionRow;
import app.content.block.ButtonVariant;
import app.content.block.ContentBlockText;
import app.jalmedex.JalmeDexHolder;
import app.favorites2.UiComposables;
import app.review9.ReviewCollectionLegalText;
import app.review9.ReviewCollectionNavBarUiState;
import app.review9.SuccessState;
import app.review9.SupportScreenBase;
import composition.Composables;
import composition.Composer;
import contexts.Modifier2;
import core.FunctionBase;
import functions.SuspendFunction3;
import layout.PaddingValues;
import styles.FieldStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchedFunction2 implements Function2 {
    public final int kind;

    public final Object primary;
    public final Object secondary;
    /**
     * Unlike the other slots this one is typed, so every branch passes it without a cast.
     */
    public final Modifier2 modifier;
    public final Object tertiary;
    public final Object trailing;
    /**
     * For kinds 0, 1, 2 and 5 this value gets its low bit set and goes through updateChangedFlags,
     * while extraFlags passes as is. Kinds 3 and 4 swap the two roles.
     */
    public final int flags;
    public final int extraFlags;

    /**
     * Takes the kind as an argument and serves kinds 0 and 1. Tertiary must be a FunctionBase
     * here, and kind 0 casts it to Function0.
     */
    public SwitchedFunction2(Object primary, Object secondary, FunctionBase tertiary, Modifier2 modifier, Object trailing, int flags, int extraFlags, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.modifier = modifier;
        this.trailing = trailing;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Always builds kind 2, the content block. The Integer is kept in secondary and may be null,
     * since a null passes the cast in invoke.
     */
    public SwitchedFunction2(ContentBlockText contentBlockText, Integer num, Modifier2 modifier2, ActionRow actionRow, ButtonVariant buttonVariant, int changed, int button2) {
        this.kind = 2;
        this.primary = contentBlockText;
        this.secondary = num;
        this.modifier = modifier2;
        this.tertiary = actionRow;
        this.trailing = buttonVariant;
        this.flags = changed;
        this.extraFlags = button2;
    }

    /**
     * Serves kinds 3 and 4. Content goes to tertiary and is read as ReviewCollectionNavBarUiState
     * for kind 3 and as PaddingValues for kind 4. Kind 4 also reads primary as a SuccessState, so
     * for that kind primary must be one.
     */
    public SwitchedFunction2(SupportScreenBase supportScreenBase, ReviewCollectionLegalText reviewCollectionLegalText, int changed, Object content, Function1 function1, Modifier2 modifier2, int button2, int kind) {
        this.kind = kind;
        this.primary = supportScreenBase;
        this.secondary = reviewCollectionLegalText;
        this.flags = changed;
        this.tertiary = content;
        this.trailing = function1;
        this.modifier = modifier2;
        this.extraFlags = button2;
    }

    /**
     * Always builds kind 5, which no case names, so invoke reaches the default branch and draws an
     * address field.
     */
    public SwitchedFunction2(String text, Modifier2 modifier2, FieldStyle fieldStyle, Function2 function2, SuspendFunction3 suspendFunction3, int changed, int button2) {
        this.kind = 5;
        this.primary = text;
        this.modifier = modifier2;
        this.secondary = fieldStyle;
        this.tertiary = function2;
        this.trailing = suspendFunction3;
        this.flags = changed;
        this.extraFlags = button2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        switch (this.kind) {
            case 0:
                TransitionScope transitionScope = (TransitionScope) this.primary;
                JalmeDexHolder jalmeDexHolder = (JalmeDexHolder) this.secondary;
                Function0 function0 = (Function0) this.tertiary;
                Modifier2 modifier2 = this.modifier;
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) this.trailing;
                // With flags of 4, the callee gets updateChangedFlags(5), and extraFlags goes
                // through untouched.
                UiComposables.DrawDeviceSyncScreen(transitionScope, jalmeDexHolder, function0, modifier2, animatedVisibilityScope, composer2, Composables.updateChangedFlags(this.flags | 1), this.extraFlags);
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.primary;
                CardTheme cardTheme = (CardTheme) this.secondary;
                CardTheme cardTheme2 = (CardTheme) this.tertiary;
                Modifier2 modifier22 = this.modifier;
                Function2 function2 = (Function2) this.trailing;
                UiComposables.DrawSectionWithColumns(str, cardTheme, cardTheme2, modifier22, function2, composer2, Composables.updateChangedFlags(this.flags | 1), this.extraFlags);
                return Unit.INSTANCE;
            case 2:
                ContentBlockText contentBlockText = (ContentBlockText) this.primary;
                Integer num = (Integer) this.secondary;
                Modifier2 modifier23 = this.modifier;
                ActionRow actionRow = (ActionRow) this.tertiary;
                ButtonVariant buttonVariant = (ButtonVariant) this.trailing;
                CartScreenUtilsKt.ContentBlock(contentBlockText, num, modifier23, actionRow, buttonVariant, composer2, Composables.updateChangedFlags(this.flags | 1), this.extraFlags);
                return Unit.INSTANCE;
            case 3:
                // Here flags travels as a plain argument between secondary and tertiary, and
                // extraFlags becomes the changed value, so an extraFlags of 2 is passed as
                // updateChangedFlags(3).
                PageState.DrawSupportScreen((SupportScreenBase) this.primary, (ReviewCollectionLegalText) this.secondary, this.flags, (ReviewCollectionNavBarUiState) this.tertiary, (Function1) this.trailing, this.modifier, composer2, Composables.updateChangedFlags(this.extraFlags | 1));
                return Unit.INSTANCE;
            case 4:
                PageState.DrawSuccessScreen((SuccessState) this.primary, (ReviewCollectionLegalText) this.secondary, this.flags, (PaddingValues) this.tertiary, (Function1) this.trailing, this.modifier, composer2, Composables.updateChangedFlags(this.extraFlags | 1));
                return Unit.INSTANCE;
            // Reached by kind 5 and by any other kind outside 0 to 4 that came from the first or
            // third constructor.
            default:
                AddressFormErrorMapper.DrawAddressField((String) this.primary, this.modifier, (FieldStyle) this.secondary, (Function2) this.tertiary, (SuspendFunction3) this.trailing, composer2, Composables.updateChangedFlags(this.flags | 1), this.extraFlags);
                return Unit.INSTANCE;
        }
    }
}
