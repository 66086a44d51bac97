/*
 * Two-argument callback that draws one of three composables from a stored value and boolean,
 * chosen by variant. Variant 0 draws UiHelpers.CheckboxTick, 1 draws ScreenComposables.PriceBadge,
 * and any other value draws SessionScreens.ProfileItem. The composer comes from the first
 * argument, and changed with its low bit set goes through Composables.updateChangedFlags and is
 * passed as the last argument.
 */
package app.ui.slider;

import app.profile.ProfileItemModel;
import app.session5.SessionScreens;

import app.cart.util.ScreenComposables;

import app.runtime.Composer;
import app.runtime.Composables;

import contexts.Modifier2;

import diagnostic.ui.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction implements Function2 {
    public final int variant;
    /**
     * Its runtime type must match variant: Modifier2 for 0, String for 1, ProfileItemModel
     * otherwise. A mismatch fails with ClassCastException when invoke casts it.
     */
    public final Object value;
    public final boolean flag;
    public final int changed;

    public DispatchFunction(Object value, boolean flag, int changed, int variant) {
        this.variant = variant;
        this.value = value;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;

        switch (variant) {
            case 0:
                {
                    ((Number) obj2).intValue();
                    // OR with 1 sets the low bit first, so changed 4 becomes 5 before the update
                    // call.
                    int updateChangedFlags = Composables.updateChangedFlags(changed | 1);
                    UiHelpers.CheckboxTick(
                            (Modifier2) value, flag, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Number) obj2).intValue();
                    int updateChangedFlags = Composables.updateChangedFlags(changed | 1);
                    ScreenComposables.PriceBadge((String) value, flag, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Number) obj2).intValue();
                    int updateChangedFlags = Composables.updateChangedFlags(changed | 1);
                    SessionScreens.ProfileItem(
                            (ProfileItemModel) value, flag, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
