/*
 * Two-argument callback that draws UiHelpers.ItemLabel with a stored FileAction and Modifier2,
 * taking the composer from its first argument and flags derived from changed. The variant field
 * picks a branch, but both branches make the same call with the same arguments, so the output does
 * not depend on it.
 */
package app.ui.slider;

import app.files.FileAction;

import app.runtime.Composer;
import app.runtime.Composables;

import contexts.Modifier2;

import diagnostic.ui.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentFunction implements Function2 {
    public final int variant;
    public final FileAction content;
    public final Modifier2 modifier;
    public final int changed;

    public ContentFunction(FileAction content, Modifier2 modifier, int changed, int variant) {
        this.variant = variant;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        switch (variant) {
            case 0:
                {
                    int value = Composables.updateChangedFlags(changed | 1);
                    UiHelpers.ItemLabel(content, modifier, composer, value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int value = Composables.updateChangedFlags(changed | 1);
                    UiHelpers.ItemLabel(content, modifier, composer, value);
                    return Unit.INSTANCE;
                }
        }
    }
}
