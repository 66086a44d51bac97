/*
 * Stores the arguments of one of seven screen-level composable calls and replays them when invoked
 * with a Composer and an Integer. The variant field picks the call, and the five Object slots are
 * cast back to the types that call needs. The changed field supplies the flags after its lowest
 * bit is set. Which type sits in each slot depends on the variant, so any new constructor must
 * place values where its branch reads them.
 */
package account2;

import composeui.ComposeModifier;

import app.support2.ChatEventHandler;

import app.cart.util.AppHelpers;

import app.cart.util.FunnelUtils;

import app.ui.CreditCardFieldKt;

import app.ui.CreditCardTextFieldUiState;

import buyback.shake.BuybackShakeBaseViewModel;

import buyback.shake.ShakeScreenBaseViewModel;

import screens.ScreenStyle;

import screens.ScreenTheme;

import buyback.recycling.ActionViewModel;

import app.navigation.config.ScreenConfig;

import app.util8.ComposeHost;

import app.analytics8.FlowOrigin;

import app.state7.Titled;

import contexts.Modifier2;

import forms.FormFields;

import runtime.Composer;

import runtime.Composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    /**
     * Fills the five slots in parameter order and takes the variant from the caller's last
     * argument, so the caller must pass objects in the order the chosen branch casts them.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.changed = i;
    }

    /**
     * Fixed to variant 4, but not in parameter order: the Function1 goes into second and the
     * modifier into fifth, which is where branch 4 reads them.
     */
    public ScreenContentLambda(CreditCardTextFieldUiState creditCardTextFieldUiState, Modifier2 modifier2, Function0 function0, Function0 function02, Function1 function1, int i) {
        this.variant = 4;
        this.first = creditCardTextFieldUiState;
        this.fifth = modifier2;
        this.third = function0;
        this.fourth = function02;
        this.second = function1;
        this.changed = i;
    }

    /**
     * Fixed to variant 2; the view model is stored in fourth and the modifier in fifth, matching
     * the casts in branch 2.
     */
    public ScreenContentLambda(Function0 function0, Function0 function02, Function0 function03, Modifier2 modifier2, ShakeScreenBaseViewModel shakeScreenBaseViewModel, int i) {
        this.variant = 2;
        this.first = function0;
        this.second = function02;
        this.third = function03;
        this.fifth = modifier2;
        this.fourth = shakeScreenBaseViewModel;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORs in 1 before updateFlags, so a changed of 4 is passed on as 5; each branch
                // repeats this step.
                int flags = Composables.updateFlags(this.changed | 1);
                ComposeModifier composeModifier = (ComposeModifier) this.fourth;
                Modifier2 modifier2 = (Modifier2) this.fifth;
                // Branch 0 renders the account list from a FormFields value, two Function1
                // callbacks and two modifiers of different types.
                AccountPageKt.showAccountList((FormFields) this.first, (Function1) this.second, (Function1) this.third, composeModifier, modifier2, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = Composables.updateFlags(this.changed | 1);
                BuybackShakeBaseViewModel buybackShakeBaseViewModel = (BuybackShakeBaseViewModel) this.third;
                ScreenStyle screenStyle = (ScreenStyle) this.fourth;
                Modifier2 modifier2 = (Modifier2) this.fifth;
                // Trade-in content takes two Function0 callbacks from first and second and the
                // view model from third.
                FunnelUtils.TradeInScreenContent((Function0) this.first, (Function0) this.second, buybackShakeBaseViewModel, screenStyle, modifier2, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = Composables.updateFlags(this.changed | 1);
                Modifier2 modifier2 = (Modifier2) this.fifth;
                ShakeScreenBaseViewModel shakeScreenBaseViewModel = (ShakeScreenBaseViewModel) this.fourth;
                AppHelpers.ShakeScreenContent((Function0) this.first, (Function0) this.second, (Function0) this.third, modifier2, shakeScreenBaseViewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = Composables.updateFlags(this.changed | 1);
                Function0 function0 = (Function0) this.fourth;
                Modifier2 modifier2 = (Modifier2) this.fifth;
                AppHelpers.ThemedScreenContent((ScreenTheme) this.first, (Function0) this.second, (Function0) this.third, function0, modifier2, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = Composables.updateFlags(this.changed | 1);
                Function0 function0 = (Function0) this.fourth;
                Function1 function1 = (Function1) this.second;
                // The third and fourth slots are the two Function0 callbacks; the Function1 from
                // second is passed after them.
                CreditCardFieldKt.CreditCardField((CreditCardTextFieldUiState) this.first, (Modifier2) this.fifth, (Function0) this.third, function0, function1, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = Composables.updateFlags(this.changed | 1);
                ScreenConfig screenConfig = (ScreenConfig) this.fourth;
                ComposeHost composeHost = (ComposeHost) this.fifth;
                // Branch 5 is the only one whose fifth slot holds a ComposeHost instead of a
                // Modifier2, and its third slot holds a String.
                AppHelpers.FlowScreenContent((FlowOrigin) this.first, (ActionViewModel) this.second, (String) this.third, screenConfig, composeHost, composer, flags);
                return Unit.INSTANCE;
            }
            // Handles variant 6 and any other value not matched above, casting the first three
            // slots to Function0 callbacks.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = Composables.updateFlags(this.changed | 1);
                Titled titled = (Titled) this.fourth;
                Modifier2 modifier2 = (Modifier2) this.fifth;
                ChatEventHandler.TitledContent((Function0) this.first, (Function0) this.second, (Function0) this.third, titled, modifier2, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
