/*
 * Defers a call to ContentComposables.carousel, with the captured items, line spacing, modifier
 * and click handler, until the composer invokes it.
 */
package app.ui;

import carousel.CarouselItems;

import composer.Composables;
import composer.UiComposer;

import app.support2.ContentComposables;

import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PriceLambda implements Function2 {

   public final CarouselItems $carouselItems;
   /**
    * Forwarded as given; this class never checks or changes it.
    */
   public final float $lineSpacing;
   public final Modifier2 $modifier;
   public final Function1 $onItemClick;
   public final int $$changed;

   public PriceLambda(CarouselItems carouselItems, float lineSpacing, Modifier2 modifier, Function1 onItemClick, int changed) {
      this.$carouselItems = carouselItems;
      this.$lineSpacing = lineSpacing;
      this.$modifier = modifier;
      this.$onItemClick = onItemClick;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      ((Integer)changedArg).intValue();
      // Sets the lowest bit of the stored flags and normalizes them with changedFlags before
      // forwarding, so a stored 4 becomes changedFlags(5).
      int changed = Composables.changedFlags(this.$$changed | 1);
      Modifier2 modifier = this.$modifier;
      Function1 onItemClick = this.$onItemClick;
      ContentComposables.carousel(this.$carouselItems, this.$lineSpacing, modifier, onItemClick, composer, changed);
      return Unit.INSTANCE;
   }
}
