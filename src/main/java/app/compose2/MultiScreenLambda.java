/*
 * Re-invokes one of five composables, chosen by the variant field, passing the composer from the
 * first argument along with captured values. Those values sit in three untyped fields, one
 * modifier and two ints. Each constructor fixes its own field layout: the first sets variant 0,
 * the second takes the variant as its last argument, and the third and fourth fix variants 3 and
 * 4.
 */
package app.compose2;

import modifiers.ComposeModifier;

import files.FileAction;

import runtime.Composer;
import runtime.Composables;

import app.jalmedex.JalmeDexBase;
import app.favorites2.CardComposables;
import sessions.SessionToken;
import app.support2.UiUtilsKt;

import contexts.Modifier2;

import diagnostic.ui.ReviewComposables;
import diagnostic.ui.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.reviews.ReviewItemUi;

import targets.ClickTarget;

public final class MultiScreenLambda implements Function2 {
    public final int variant;
    public final Object contact_dialog_title;
    public final Object defaultValueText;
    public final Modifier2 contact_dialog_send;
    public final Object defaultValuePickerFragment;
    /**
     * In variants 0 to 2 this field holds the changed mask and defaultValue is an extra int passed
     * last. In variants 3 and 4 the two roles swap.
     */
    public final int contact_dialog_wait;
    public final int defaultValue;

    public MultiScreenLambda(JalmeDexBase jalmeDexBase, Function1 function1, Modifier2 modifier2, String str, int i, int i2) {
        this.variant = 0;
        this.contact_dialog_title = jalmeDexBase;
        this.defaultValueText = function1;
        this.contact_dialog_send = modifier2;
        this.defaultValuePickerFragment = str;
        this.contact_dialog_wait = i;
        this.defaultValue = i2;
    }

    /**
     * The variant argument decides which branch casts these values. Variant 1 expects a
     * FileAction, an Integer and a SessionToken, and variant 2 expects a ClickTarget, a Modifier2
     * and a Function0.
     */
    public MultiScreenLambda(Object obj, Modifier2 modifier2, Object obj2, Object obj3, int i, int i2, int i3) {
        this.variant = i3;
        this.contact_dialog_title = obj;
        this.contact_dialog_send = modifier2;
        this.defaultValueText = obj2;
        this.defaultValuePickerFragment = obj3;
        this.contact_dialog_wait = i;
        this.defaultValue = i2;
    }

    /**
     * The fields are filled in a shuffled order: str goes to defaultValuePickerFragment and str2
     * to contact_dialog_title, matching the order in which BulletList receives them.
     */
    public MultiScreenLambda(String str, String str2, String[] strArr, int i, Modifier2 modifier2, int i2) {
        this.variant = 3;
        this.defaultValuePickerFragment = str;
        this.contact_dialog_title = str2;
        this.defaultValueText = strArr;
        this.contact_dialog_wait = i;
        this.contact_dialog_send = modifier2;
        this.defaultValue = i2;
    }

    /**
     * Keeps i in contact_dialog_wait, which variant 4 passes as a plain argument, and keeps i2 as
     * the changed mask.
     */
    public MultiScreenLambda(ReviewItemUi reviewItemUi, int i, ComposeModifier composeModifier, Function2 function2, Modifier2 modifier2, int i2) {
        this.variant = 4;
        this.contact_dialog_title = reviewItemUi;
        this.contact_dialog_wait = i;
        this.defaultValueText = composeModifier;
        this.defaultValuePickerFragment = function2;
        this.contact_dialog_send = modifier2;
        this.defaultValue = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.variant) {
            case 0: {
                ((Number) arg2).intValue();
                int i = Composables.updateChangedFlags(this.contact_dialog_wait | 1);
                CardComposables.CardList((JalmeDexBase) this.contact_dialog_title, (Function1) this.defaultValueText, this.contact_dialog_send, (String) this.defaultValuePickerFragment, (Composer) arg1, i, this.defaultValue);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Number) arg2).intValue();
                int i = Composables.updateChangedFlags(this.contact_dialog_wait | 1);
                UiHelpers.CheckboxRow((FileAction) this.contact_dialog_title, this.contact_dialog_send, (Integer) this.defaultValueText, (SessionToken) this.defaultValuePickerFragment, (Composer) arg1, i, this.defaultValue);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Number) arg2).intValue();
                int i = Composables.updateChangedFlags(this.contact_dialog_wait | 1);
                UiHelpers.ClickableCard((ClickTarget) this.contact_dialog_title, this.contact_dialog_send, (Modifier2) this.defaultValueText, (Function0) this.defaultValuePickerFragment, (Composer) arg1, i, this.defaultValue);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Number) arg2).intValue();
                // Unlike the earlier branches, the mask here comes from defaultValue, so 8 becomes
                // updateChangedFlags(9). contact_dialog_wait travels as BulletList's int argument
                // instead.
                int flags = Composables.updateChangedFlags(this.defaultValue | 1);
                int i = this.contact_dialog_wait;
                Modifier2 modifier2 = this.contact_dialog_send;
                UiUtilsKt.BulletList((String) this.defaultValuePickerFragment, (String) this.contact_dialog_title, (String[]) this.defaultValueText, i, modifier2, (Composer) arg1, flags);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) arg2).intValue();
                int i = Composables.updateChangedFlags(this.defaultValue | 1);
                // Same layout as variant 3: defaultValue gives the mask, and contact_dialog_wait
                // is passed second, next to the ReviewItemUi it was captured with.
                ReviewComposables.renderReviewListItem((ReviewItemUi) this.contact_dialog_title, this.contact_dialog_wait, (ComposeModifier) this.defaultValueText, (Function2) this.defaultValuePickerFragment, this.contact_dialog_send, (Composer) arg1, i);
                return Unit.INSTANCE;
            }
        }
    }
}
