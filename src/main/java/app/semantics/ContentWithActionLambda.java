/*
 * Holds eleven constructor arguments and replays them as one O1_2.c call whenever it is invoked.
 * They are an AnnotatedString text, the modifier, enabled flag, colours, line limit, semantics and
 * style, a GridCellModel, an onChange callback and two masks. The Composer comes from the first
 * invoke argument, which is cast and so must be a Composer. The second argument is ignored and
 * Unit is always returned.
 */
package app.semantics;

import app.grid.GridCellModel;

import app.modifier.Modifier;

import app.runtime.Composables;
import app.runtime.Composer;

import app.text.AnnotatedString;
import app.text.TextStyle;

import app.ui.SemanticsConfig;

import com.google.android.gms.internal.measurement.O1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWithActionLambda implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final boolean enabled;
    public final ToggleColors colors;
    public final int maxLines;
    public final SemanticsConfig semantics;
    public final TextStyle textStyle;
    public final GridCellModel cellModel;
    public final Function1 onChange;
    public final int changed;
    public final int defaults;

    public ContentWithActionLambda(AnnotatedString text, Modifier modifier, boolean enabled, ToggleColors colors, int maxLines, SemanticsConfig semantics, TextStyle textStyle, GridCellModel cellModel, Function1 onChange, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.maxLines = maxLines;
        this.semantics = semantics;
        this.textStyle = textStyle;
        this.cellModel = cellModel;
        this.onChange = onChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        Composer var3 = (Composer) var1;
        // Setting bit 0 of changed before updateChangedFlags means a stored mask of 2 arrives as
        // 3; the final fields never change, so repeated invocations repeat the same call.
        O1_2.c(this.text, this.modifier, this.enabled, this.colors, this.maxLines, this.semantics, this.textStyle, this.cellModel, this.onChange, var3, Composables.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
