/*
 * Captures every argument of OutlinedInput, including three changed-flag words, and replays the
 * call when called with a Composer. Nothing is branched or skipped here: invoke forwards all
 * stored values in constructor order and ignores the changedArg it receives. The adapter keeps no
 * state beyond these final fields, so one instance repeats the same call each time it runs.
 */
package app.ui;

import app.fields.Constraints;
import app.graphics.Shape;
import app.options.LayoutDirection;
import app.options.OneState;
import app.runtime.Composables;
import app.runtime.Composer;
import app.sessions.SessionToken;
import app.text.TextInsets;
import app.text.TextLayout;
import app.typography.TextStyle;
import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutAdapter implements Function2 {
   public final TextLayout value;
   public final Function1 onValueChange;
   public final Modifier2 modifier;
   public final boolean enabled;
   public final boolean readOnly;
   public final TextStyle textStyle;
   public final Function2 label;
   public final Function2 placeholder;
   public final Function2 leadingIcon;
   public final Function2 trailingIcon;
   public final Function2 prefix;
   public final Function2 suffix;
   public final Function2 supportingText;
   public final boolean isError;
   public final TextInsets textInsets;
   public final OneState oneState;
   public final LayoutDirection layoutDirection;
   /**
    * singleLine, maxLines and minLines are forwarded here without any checks.
    */
   public final boolean singleLine;
   public final int maxLines;
   public final int minLines;
   public final SessionToken sessionToken;
   public final Shape shape;
   public final Constraints constraints;
   /**
    * First of the three changed-flag words; only this one has its lowest bit set before it is
    * forwarded.
    */
   public final int changed;
   /**
    * The middle and last words go through updateChangedFlags as stored, without the OR.
    */
   public final int changedMiddle;
   public final int changedLast;

   /**
    * Parameters follow the same order as OutlinedInput's, which invoke relies on when forwarding;
    * reordering either side would silently swap same-typed arguments, such as the seven Function2
    * slots or maxLines and minLines.
    */
   public LayoutAdapter(TextLayout value, Function1 onValueChange, Modifier2 modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, boolean isError, TextInsets textInsets, OneState oneState, LayoutDirection layoutDirection, boolean singleLine, int maxLines, int minLines, SessionToken sessionToken, Shape shape, Constraints constraints, int changed, int changedMiddle, int changedLast) {
      this.value = value;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.textStyle = textStyle;
      this.label = label;
      this.placeholder = placeholder;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.prefix = prefix;
      this.suffix = suffix;
      this.supportingText = supportingText;
      this.isError = isError;
      this.textInsets = textInsets;
      this.oneState = oneState;
      this.layoutDirection = layoutDirection;
      this.singleLine = singleLine;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.sessionToken = sessionToken;
      this.shape = shape;
      this.constraints = constraints;
      this.changed = changed;
      this.changedMiddle = changedMiddle;
      this.changedLast = changedLast;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // With changed 4, changedMiddle 8 and changedLast 0, OutlinedInput receives
      // updateChangedFlags of 5, 8 and 0.
      OutlinedInputKt.OutlinedInput(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.isError, this.textInsets, this.oneState, this.layoutDirection, this.singleLine, this.maxLines, this.minLines, this.sessionToken, this.shape, this.constraints, (Composer)composer, Composables.updateChangedFlags(this.changed | 1), Composables.updateChangedFlags(this.changedMiddle), Composables.updateChangedFlags(this.changedLast));
      return Unit.INSTANCE;
   }
}
