/*
 * Captures every argument of one O1_2.a call so that the call can be replayed later as a
 * Function2. invoke takes the Composer from its first argument, ignores the second, passes the
 * stored values back in their original order, and always returns Unit.
 */
package app.semantics;

import app.modifier.Modifier;

import app.runtime.Composables;
import app.runtime.Composer;

import app.text.TextStyle;

import com.google.android.gms.internal.measurement.O1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableLambda implements Function2 {
   public final String content;
   public final Modifier modifier;
   public final boolean enabled;
   public final ToggleColors colors;
   public final int maxLines;
   public final TextStyle textStyle;
   public final Function0 onClick;
   public final int changed;
   public final int defaults;

   public ClickableLambda(String content, Modifier modifier, boolean enabled, ToggleColors colors, int maxLines, TextStyle textStyle, Function0 onClick, int changed, int defaults) {
      this.content = content;
      this.modifier = modifier;
      this.enabled = enabled;
      this.colors = colors;
      this.maxLines = maxLines;
      this.textStyle = textStyle;
      this.onClick = onClick;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      // OR-ing 1 sets the lowest bit of the stored changed mask before updateChangedFlags, so a
      // changed of 6 goes in as 7; defaults passes through untouched.
      O1_2.a(this.content, this.modifier, this.enabled, this.colors, this.maxLines, this.textStyle, this.onClick, (Composer) var1, Composables.updateChangedFlags(this.changed | 1), this.defaults);
      return Unit.INSTANCE;
   }
}
