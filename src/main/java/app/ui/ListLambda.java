/*
 * Defers a call to ContentComposables.carouselItem when switching_field is 0, or to
 * AppBarComposables.listSection for any other value. Both variants reuse the Object fields items,
 * listData, header, footer and extra, and each casts them back to the types its constructor
 * stored.
 */
package app.ui;

import carousel.CarouselItems;

import app.common.AppBarComposables;

import app.collections3.CardTheme;

import composer.Composables;
import composer.UiComposer;

import app.support2.ContentComposables;

import contexts.Modifier2;

import keyboard.KeyboardConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import listing.ListModel;
import listing.ListState;

public final class ListLambda implements Function2 {

   /**
    * Fixed per instance: 1 from the ListModel constructor and 0 from the CarouselItems one.
    */
   public final int switching_field;
   public final Object items;
   public final Object listData;
   public final Object header;
   public final Object footer;
   public final Modifier2 $modifier;
   public final Object extra;
   public final boolean $enabled;
   public final boolean $selected;
   public final int $$changed;
   public final int $$default;


   /**
    * List-section variant: header and footer are CardTheme slots, and extra is a second Modifier2.
    */
   public ListLambda(ListModel items, ListState listData, CardTheme header, CardTheme footer, Modifier2 modifier, Modifier2 extra, boolean enabled, boolean selected, int changed, int defaults) {
      this.switching_field = 1;
      this.items = items;
      this.listData = listData;
      this.header = header;
      this.footer = footer;
      this.$modifier = modifier;
      this.extra = extra;
      this.$enabled = enabled;
      this.$selected = selected;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   /**
    * Carousel-item variant: listData holds a Function1, header and footer hold strings, and extra
    * holds a KeyboardConfig.
    */
   public ListLambda(CarouselItems items, int changed, Function1 listData, Modifier2 modifier, boolean enabled, boolean selected, String header, String footer, KeyboardConfig extra, int defaults) {
      this.switching_field = 0;
      this.items = items;
      this.$$changed = changed;
      this.listData = listData;
      this.$modifier = modifier;
      this.$enabled = enabled;
      this.$selected = selected;
      this.header = header;
      this.footer = footer;
      this.extra = extra;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      ((Integer)changedArg).intValue();
      switch(this.switching_field) {
      case 0: {
         // For carousel items, the low bit and the normalization go to $$default, while $$changed
         // is passed through untouched; the list variant below does the reverse.
         int changed = Composables.changedFlags(this.$$default | 1);
         String footer = (String)this.footer;
         KeyboardConfig extra = (KeyboardConfig)this.extra;
         ContentComposables.carouselItem((CarouselItems)this.items, this.$$changed, (Function1)this.listData, this.$modifier, this.$enabled, this.$selected, (String)this.header, footer, extra, composer, changed);
         return Unit.INSTANCE;
      }
      default: {
         // List variant: $$changed gets the low bit and goes through changedFlags, while $$default
         // is forwarded as given.
         int changed = Composables.changedFlags(this.$$changed | 1);
         CardTheme header = (CardTheme)this.header;
         CardTheme footer = (CardTheme)this.footer;
         boolean selected = this.$selected;
         int defaults = this.$$default;
         AppBarComposables.listSection((ListModel)this.items, (ListState)this.listData, header, footer, this.$modifier, (Modifier2)this.extra, this.$enabled, selected, composer, changed, defaults);
         return Unit.INSTANCE;
      }
      }
   }
}
