/*
 * Stores a label, a modifier and flags, and when invoked with a composer it renders that label
 * through one of seven composable functions chosen by kind. The caller fixes kind at construction.
 * Each call to invoke reads kind again and always returns Unit.
 */
package app.designsystem.preview;

import app.common.AppBarComposables;

import app.cart.sync.ComposeRenderer;

import app.cart.util.AddressFormErrorMapper;
import app.cart.util.CommonUtilsKt;

import errors.ErrorView;

import runtime.Composer;
import runtime.Composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import contexts.Modifier2;

public final class ContentLambda implements Function2 {
    /**
     * Selects the target: 0 ComposeRenderer.label, 1 ErrorView.title, 2 ErrorView.message, 3
     * AppBarComposables.title, 4 AddressFormErrorMapper.errorLabel, 5 IconWithLabel, and any other
     * value IconCaption.
     */
    public final int kind;
    public final String label;
    public final Modifier2 modifier;
    public final int flags;

    public ContentLambda(String label, Modifier2 modifier, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0: {
                // Bit 0 is forced on before Composables.updateChangedFlags, so flags 6 becomes 7
                // and flags 7 stays 7; every branch opens with this same step.
                int changed = Composables.updateChangedFlags(this.flags | 1);
                ComposeRenderer.label(this.label, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = Composables.updateChangedFlags(this.flags | 1);
                ErrorView.title(this.label, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = Composables.updateChangedFlags(this.flags | 1);
                ErrorView.message(this.label, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = Composables.updateChangedFlags(this.flags | 1);
                AppBarComposables.title(this.label, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = Composables.updateChangedFlags(this.flags | 1);
                AddressFormErrorMapper.errorLabel(this.label, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                int changed = Composables.updateChangedFlags(this.flags | 1);
                CommonUtilsKt.IconWithLabel(this.label, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached for any kind outside 0 to 5, including negative values such as -1.
            default: {
                int changed = Composables.updateChangedFlags(this.flags | 1);
                CommonUtilsKt.IconCaption(this.label, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
