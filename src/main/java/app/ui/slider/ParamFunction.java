/*
 * Two-argument callback that draws either a selectable card or an action button from a stored
 * click handler, modifier, flags and theme. The constructor taking Function1 and SessionState sets
 * variant 0, and invoke then calls UiHelpers.SelectableCard. The constructor taking Function0 and
 * CardTheme sets variant 1, and invoke then calls UiHelpers.ActionButton. In each case invoke
 * casts onClick and theme back to the types that constructor stored.
 */
package app.ui.slider;

import app.collections3.CardTheme;
import app.core.FunctionBase;
import app.sessions.SessionState;

import app.runtime.Composer;
import app.runtime.Composables;

import contexts.Modifier2;

import diagnostic.ui.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamFunction implements Function2 {
    public final int variant;
    /**
     * Holds a Function1 for variant 0 and a Function0 for variant 1; invoke casts it back
     * according to variant.
     */
    public final FunctionBase onClick;
    public final Modifier2 modifier;
    public final boolean selected;
    public final boolean enabled;
    /**
     * Holds a CardTheme for variant 1 and a SessionState for variant 0.
     */
    public final Object theme;
    public final int changed;

    public ParamFunction(
            Function0 onClick,
            Modifier2 modifier,
            boolean selected,
            boolean enabled,
            CardTheme buttonTheme,
            int changed) {
        this.variant = 1;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.theme = buttonTheme;
        this.changed = changed;
    }

    public ParamFunction(
            boolean selected,
            Function1 onClick,
            Modifier2 modifier,
            boolean enabled,
            SessionState cardTheme,
            int changed) {
        this.variant = 0;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.theme = cardTheme;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int variant = this.variant;

        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // OR with 1 sets the low bit, so changed 2 becomes 3 before
                    // updateChangedFlags.
                    int updateChangedFlags = Composables.updateChangedFlags(changed | 1);
                    UiHelpers.SelectableCard(
                            selected,
                            (Function1) onClick,
                            this.modifier,
                            enabled,
                            (SessionState) theme,
                            composer,
                            updateChangedFlags);
                    return Unit.INSTANCE;
                }
            // Reached for variant 1, the only other value either constructor sets; ActionButton
            // takes selected as its third argument, after the modifier.
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int updateChangedFlags = Composables.updateChangedFlags(changed | 1);
                    UiHelpers.ActionButton(
                            (Function0) onClick,
                            this.modifier,
                            selected,
                            enabled,
                            (CardTheme) theme,
                            composer,
                            updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
