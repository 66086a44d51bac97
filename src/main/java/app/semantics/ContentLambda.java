/*
 * Stores all ten constructor arguments, which fill every slot of an O1_2.d call except the
 * Composer, and replays that call when invoked. The first invoke argument is cast straight to
 * Composer, so it must be one. The second argument is unused, and the result is always Unit.
 */
package app.semantics;

import app.modifier.Modifier;

import app.runtime.Composables;
import app.runtime.Composer;

import app.text.TextStyle;

import app.ui.SemanticsConfig;

import com.google.android.gms.internal.measurement.O1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final ToggleColors colors;
    public final int maxLines;
    public final SemanticsConfig semantics;
    public final TextStyle textStyle;
    public final Function1 onChange;
    public final int changed;
    public final int defaults;

    public ContentLambda(String text, Modifier modifier, boolean enabled, ToggleColors colors, int maxLines, SemanticsConfig semantics, TextStyle textStyle, Function1 onChange, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.maxLines = maxLines;
        this.semantics = semantics;
        this.textStyle = textStyle;
        this.onChange = onChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        // Only changed gets its lowest bit set before updateChangedFlags, so 4 becomes 5; defaults
        // and every captured value pass through exactly as stored.
        O1_2.d(this.text, this.modifier, this.enabled, this.colors, this.maxLines, this.semantics, this.textStyle, this.onChange, (Composer) var1, Composables.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
