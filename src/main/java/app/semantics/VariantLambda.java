/*
 * One Function2 type replays either of two composable calls, chosen by the constructor that built
 * it. The first constructor stores the arguments for O1_2.b and sets kind 0; the second stores
 * those for CartSummaryView.priceLineRow and sets kind 1. Shared Object fields hold different
 * types per kind, and invoke casts them back to match.
 */
package app.semantics;

import app.cards.CardStyle;

import app.cart6.PriceLine;
import app.cart.util.CartSummaryView;

import app.grid.GridCellModel;

import app.layout.FieldOptions;

import app.modifier.Modifier;

import app.runtime.Composables;
import app.runtime.Composer;

import app.text.TextStyle;

import com.google.android.gms.internal.measurement.O1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VariantLambda implements Function2 {
   // Selects which composable the lambda forwards to
   public final int kind;
   /**
    * A String for kind 0, a PriceLine for kind 1.
    */
   public final Object content;
   /**
    * A GridCellModel for kind 0, an Integer for kind 1.
    */
   public final Object detail;
   public final Modifier modifier;
   public final boolean enabled;
   public final ToggleColors colors;
   public final TextStyle textStyle;
   public final TextStyle secondaryTextStyle;
   /**
    * A FieldOptions for kind 0, a CardStyle for kind 1.
    */
   public final Object options;
   public final int changed;
   public final int defaults;

   public VariantLambda(String content, GridCellModel detail, Modifier modifier, boolean enabled, ToggleColors colors, TextStyle textStyle, TextStyle secondaryTextStyle, FieldOptions options, int changed, int defaults) {
      this.kind = 0;
      this.content = content;
      this.detail = detail;
      this.modifier = modifier;
      this.enabled = enabled;
      this.colors = colors;
      this.textStyle = textStyle;
      this.secondaryTextStyle = secondaryTextStyle;
      this.options = options;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Takes its arguments in priceLineRow's order, which differs from the first constructor, but
    * fills the same fields.
    */
   public VariantLambda(PriceLine content, Modifier modifier, ToggleColors colors, TextStyle textStyle, TextStyle secondaryTextStyle, Integer detail, boolean enabled, CardStyle options, int changed, int defaults) {
      this.kind = 1;
      this.content = content;
      this.modifier = modifier;
      this.colors = colors;
      this.textStyle = textStyle;
      this.secondaryTextStyle = secondaryTextStyle;
      this.detail = detail;
      this.enabled = enabled;
      this.options = options;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      switch (this.kind) {
         case 0:
            {
               Composer composer = (Composer) var1;
               // Sets bit 0 of changed first, so a stored 8 reaches updateChangedFlags as 9.
               int flags = Composables.updateChangedFlags(this.changed | 1);
               O1_2.b((String) this.content, (GridCellModel) this.detail, this.modifier, this.enabled, this.colors, this.textStyle, this.secondaryTextStyle, (FieldOptions) this.options, composer, flags, this.defaults);
               return Unit.INSTANCE;
            }
         // Any kind other than 0 lands here. Because kind is final and set only by the
         // constructors, this branch serves only the second constructor's objects, so these casts
         // match.
         default:
            {
               Composer composer = (Composer) var1;
               int flags = Composables.updateChangedFlags(this.changed | 1);
               CartSummaryView.priceLineRow((PriceLine) this.content, this.modifier, this.colors, this.textStyle, this.secondaryTextStyle, (Integer) this.detail, this.enabled, (CardStyle) this.options, composer, flags, this.defaults);
               return Unit.INSTANCE;
            }
      }
   }
}
