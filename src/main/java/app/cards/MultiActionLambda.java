/*
 * Captures the arguments of one of several composable calls, from card and section views to
 * checkout, price and shipping screens, so that invoke can make the call again given a Composer
 * and an Integer. Fields are loosely typed and reused per kind: value, target, composer and
 * callback hold different types depending on which constructor ran, and invoke casts them back by
 * kind. The Integer is unboxed but unused. Each branch passes the captured changed mask with bit 0
 * set, after updateChangedFlags, as its last argument.
 */
package app.cards;

import runtime.Composables;
import runtime.Composer;

import app.cart.util.FunnelUtils;
import app.cart.util.AppHelpers;
import app.cart.util.PageState;
import app.cart.util.CartSummaryView;
import app.cart6.CheckoutCtaUiState;
import app.cart6.PriceDetailsUiState;
import app.collections3.CardTheme;
import app.jalmedex.JalmeDexRepository;
import app.favorites.screen.FavoritesUiState;
import app.favorites2.CardComposables;
import app.support2.FormUtils;

import android.os.Vibrator;

import com.braze.models.cards.Card;

import lambdas.FunctionBase;

import inbox.ShippingUiState;

import cardviews.ShareTextBuilder;

import shipping.ShippingViews;

import styles.CardStyle;

import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import categories.CardCategory;

public final class MultiActionLambda implements Function2 {
   // Selects which composable this lambda calls again.
   public final int kind;
   /**
    * value is a Card, String, CheckoutCtaUiState or PriceDetailsUiState depending on kind, or a
    * Function1 in kind 2.
    */
   public final Object value;
   public final boolean enabled;
   /**
    * target holds a CardCategory, JalmeDexRepository, Vibrator, Function1, CardStyle,
    * FavoritesUiState or ShippingUiState, according to kind.
    */
   public final Object target;
   /**
    * Despite its name, this field holds the modifier in every kind except 2, where it holds a
    * Function1 passed as SwipeCardStack's last regular argument.
    */
   public final Object composer;
   /**
    * Holds a Function0 or Function1 in most kinds, but a CardTheme in kind 4.
    */
   public final Object callback;
   public final int changed;

   /**
    * Kind 0: ClickableCard with a card, its category and a Function0 click callback.
    */
   public MultiActionLambda(Card value, boolean enabled, CardCategory target, Modifier2 composer, Function0 callback, int changed) {
      this.kind = 0;
      this.value = value;
      this.enabled = enabled;
      this.target = target;
      this.composer = composer;
      this.callback = callback;
      this.changed = changed;
   }

   /**
    * Kind 1: value is a String, target is a JalmeDexRepository, callback is a Function1.
    */
   public MultiActionLambda(String value, JalmeDexRepository target, boolean enabled, Function1 callback, Modifier2 composer, int changed) {
      this.kind = 1;
      this.value = value;
      this.target = target;
      this.enabled = enabled;
      this.callback = callback;
      this.composer = composer;
      this.changed = changed;
   }

   /**
    * This is the only constructor that gives kind 3 or any kind from 7 up. The caller must pass a
    * target that matches the branch: a FavoritesUiState for 3, a ShippingUiState for the default.
    * Otherwise the cast in invoke throws ClassCastException. Passing a kind that another
    * constructor also sets works only if the types match that branch; kind 0 would fail when
    * casting the String to Card.
    */
   public MultiActionLambda(String value, boolean enabled, Object target, Function1 callback, Modifier2 composer, int changed, int kind) {
      this.kind = kind;
      this.value = value;
      this.enabled = enabled;
      this.target = target;
      this.callback = callback;
      this.composer = composer;
      this.changed = changed;
   }

   /**
    * Kind 5: the CTA state, a Function0 and a CardStyle are passed again to CheckoutCta.
    */
   public MultiActionLambda(CheckoutCtaUiState value, boolean enabled, Function0 callback, Modifier2 composer, CardStyle target, int changed) {
      this.kind = 5;
      this.value = value;
      this.enabled = enabled;
      this.callback = callback;
      this.composer = composer;
      this.target = target;
      this.changed = changed;
   }

   /**
    * Kind 6 uses the same field types as kind 5, but PriceDetails takes the modifier before the
    * callback.
    */
   public MultiActionLambda(PriceDetailsUiState value, boolean enabled, Modifier2 composer, Function0 callback, CardStyle target, int changed) {
      this.kind = 6;
      this.value = value;
      this.enabled = enabled;
      this.composer = composer;
      this.callback = callback;
      this.target = target;
      this.changed = changed;
   }

   /**
    * Kind 4: the String label, a Function1 kept in target and a CardTheme kept in callback are
    * passed again to labeledToggle.
    */
   public MultiActionLambda(boolean enabled, String value, Function1 target, Modifier2 composer, CardTheme callback, int changed) {
      this.kind = 4;
      this.enabled = enabled;
      this.value = value;
      this.target = target;
      this.composer = composer;
      this.callback = callback;
      this.changed = changed;
   }

   /**
    * Kind 2: a Vibrator in target and two Function1 values, one in value and one in composer, are
    * passed again to SwipeCardStack.
    */
   public MultiActionLambda(boolean enabled, Function1 value, Function0 callback, Vibrator target, Function1 composer, int changed) {
      this.kind = 2;
      this.enabled = enabled;
      this.value = value;
      this.callback = callback;
      this.target = target;
      this.composer = composer;
      this.changed = changed;
   }

   public final Object invoke(Object composerObj, Object changedObj) {
      switch(this.kind) {
      case 0:
         Composer cardComposer = (Composer)composerObj;
         ((Integer)changedObj).intValue();
         // Bit 0 is forced on, so a captured 6 becomes 7 before updateChangedFlags.
         int cardChanged = this.changed | 1;
         int cardFlags = Composables.updateChangedFlags(cardChanged);
         ShareTextBuilder.ClickableCard((Card)this.value, this.enabled, (CardCategory)this.target, (Modifier2)this.composer, (Function0)this.callback, cardComposer, cardFlags);
         return Unit.INSTANCE;
      case 1:
         Composer tipsComposer = (Composer)composerObj;
         ((Integer)changedObj).intValue();
         int tipsChanged = this.changed | 1;
         int tipsFlags = Composables.updateChangedFlags(tipsChanged);
         CardComposables.JalmeDexSection((String)this.value, (JalmeDexRepository)this.target, this.enabled, (Function1)this.callback, (Modifier2)this.composer, tipsComposer, tipsFlags);
         return Unit.INSTANCE;
      case 2:
         Composer swipeComposer = (Composer)composerObj;
         ((Integer)changedObj).intValue();
         int swipeChanged = this.changed | 1;
         int swipeFlags = Composables.updateChangedFlags(swipeChanged);
         FunnelUtils.SwipeCardStack(this.enabled, (Function1)this.value, (Function0)this.callback, (Vibrator)this.target, (Function1)this.composer, swipeComposer, swipeFlags);
         return Unit.INSTANCE;
      case 3:
         Composer titleComposer = (Composer)composerObj;
         ((Integer)changedObj).intValue();
         int titleChanged = this.changed | 1;
         int titleFlags = Composables.updateChangedFlags(titleChanged);
         AppHelpers.ScreenWithTitle((String)this.value, this.enabled, (FavoritesUiState)this.target, (Function1)this.callback, (Modifier2)this.composer, titleComposer, titleFlags);
         return Unit.INSTANCE;
      case 4:
         Composer toggleComposer = (Composer)composerObj;
         ((Integer)changedObj).intValue();
         int toggleChanged = this.changed | 1;
         int toggleFlags = Composables.updateChangedFlags(toggleChanged);
         // enabled comes first here, matching labeledToggle's parameter order rather than the
         // order the fields are declared.
         FormUtils.labeledToggle(this.enabled, (String)this.value, (Function1)this.target, (Modifier2)this.composer, (CardTheme)this.callback, toggleComposer, toggleFlags);
         return Unit.INSTANCE;
      case 5:
         Composer ctaComposer = (Composer)composerObj;
         ((Integer)changedObj).intValue();
         int ctaChanged = this.changed | 1;
         int ctaFlags = Composables.updateChangedFlags(ctaChanged);
         Modifier2 ctaModifier = (Modifier2)this.composer;
         CardStyle ctaStyle = (CardStyle)this.target;
         PageState.CheckoutCta((CheckoutCtaUiState)this.value, this.enabled, (Function0)this.callback, ctaModifier, ctaStyle, ctaComposer, ctaFlags);
         return Unit.INSTANCE;
      case 6:
         Composer priceComposer = (Composer)composerObj;
         ((Integer)changedObj).intValue();
         int priceChanged = this.changed | 1;
         int priceFlags = Composables.updateChangedFlags(priceChanged);
         CardStyle priceStyle = (CardStyle)this.target;
         CartSummaryView.PriceDetails((PriceDetailsUiState)this.value, this.enabled, (Modifier2)this.composer, (Function0)this.callback, priceStyle, priceComposer, priceFlags);
         return Unit.INSTANCE;
      // Reached by kind 7 or any other unlisted value; it always casts value to String and target
      // to ShippingUiState.
      default:
         Composer shippingComposer = (Composer)composerObj;
         ((Integer)changedObj).intValue();
         int shippingChanged = this.changed | 1;
         int shippingFlags = Composables.updateChangedFlags(shippingChanged);
         Function1 shippingCallback = (Function1)this.callback;
         Modifier2 shippingModifier = (Modifier2)this.composer;
         ShippingViews.ShippingOption((String)this.value, this.enabled, (ShippingUiState)this.target, shippingCallback, shippingModifier, shippingComposer, shippingFlags);
         return Unit.INSTANCE;
      }
   }
}
