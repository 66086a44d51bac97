/*
 * Makes one of five composable calls, chosen by kind, with arguments captured at construction: a
 * selectable card, a JalmeDex item, a swap card, a file-type icon or an address form. Each
 * constructor fills value, enabled, extra and composer in its own order, and invoke casts value
 * and extra back to the types its branch expects. The Integer argument is unboxed and ignored. The
 * captured changed mask with bit 0 set, passed through updateChangedFlags, is the last argument of
 * every call.
 */
package app.cards;

import runtime.Composables;
import runtime.Composer;

import app.favorites2.UiComposables;
import app.cart.util.CartScreenUtilsKt;
import app.cart.util.AddressFormErrorMapper;
import app.jalmedex.JalmeDex;
import app.checkout5.CartSwapItem;
import app.collections3.CardTheme;

import com.braze.models.cards.Card;

import contexts.Modifier2;

import cardviews.ShareTextBuilder;
import cardviews.DiagnosticTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import files.FileType;

import address.AddressFormState;

import categories.CardCategory;

public final class MultiCallLambda implements Function2 {
   // Selects which composable this lambda calls again.
   public final int kind;
   public final Object value;
   public final boolean enabled;
   /**
    * extra is a CardCategory, Function1, CartSwapItem, String or CardTheme depending on kind.
    */
   public final Object extra;
   public final Modifier2 composer;
   public final int changed;

   /**
    * This is the only constructor that gives kinds 0 and 1. For kind 0, value and extra must be a
    * Card and a CardCategory; for kind 1, a JalmeDex and a Function1. Otherwise invoke throws
    * ClassCastException.
    */
   public MultiCallLambda(Object value, boolean enabled, Object extra, Modifier2 composer, int changed, int kind) {
      this.kind = kind;
      this.value = value;
      this.enabled = enabled;
      this.extra = extra;
      this.composer = composer;
      this.changed = changed;
   }

   /**
    * Kind 3: extra carries the String handed to FileTypeIcon after the FileType.
    */
   public MultiCallLambda(FileType value, String extra, boolean enabled, Modifier2 composer, int changed) {
      this.kind = 3;
      this.value = value;
      this.extra = extra;
      this.enabled = enabled;
      this.composer = composer;
      this.changed = changed;
   }

   /**
    * Kind 4, handled by the default branch, which also catches any kind above 4 or below 0.
    */
   public MultiCallLambda(AddressFormState value, Modifier2 composer, boolean enabled, CardTheme extra, int changed) {
      this.kind = 4;
      this.value = value;
      this.composer = composer;
      this.enabled = enabled;
      this.extra = extra;
      this.changed = changed;
   }

   /**
    * Kind 2: value is the Function1 callback and extra is the swap item.
    */
   public MultiCallLambda(boolean enabled, Function1 value, CartSwapItem extra, Modifier2 composer, int changed) {
      this.kind = 2;
      this.enabled = enabled;
      this.value = value;
      this.extra = extra;
      this.composer = composer;
      this.changed = changed;
   }

   public final Object invoke(Object composerObj, Object changedObj) {
      switch(this.kind) {
      case 0:
         Composer cardComposer = (Composer)composerObj;
         ((Integer)changedObj).intValue();
         // Forcing bit 0 turns, for example, a captured 0 into 1 before updateChangedFlags.
         int cardChanged = this.changed | 1;
         int cardFlags = Composables.updateChangedFlags(cardChanged);
         ShareTextBuilder.SelectableCard((Card)this.value, this.enabled, (CardCategory)this.extra, this.composer, cardComposer, cardFlags);
         return Unit.INSTANCE;
      case 1:
         Composer tipsComposer = (Composer)composerObj;
         ((Integer)changedObj).intValue();
         int tipsChanged = this.changed | 1;
         int tipsFlags = Composables.updateChangedFlags(tipsChanged);
         DiagnosticTracker.JalmeDexItem((JalmeDex)this.value, this.enabled, (Function1)this.extra, this.composer, tipsComposer, tipsFlags);
         return Unit.INSTANCE;
      case 2:
         Composer swapComposer = (Composer)composerObj;
         ((Integer)changedObj).intValue();
         int swapChanged = this.changed | 1;
         int swapFlags = Composables.updateChangedFlags(swapChanged);
         UiComposables.DrawSwapCard(this.enabled, (Function1)this.value, (CartSwapItem)this.extra, this.composer, swapComposer, swapFlags);
         return Unit.INSTANCE;
      case 3:
         Composer iconComposer = (Composer)composerObj;
         ((Integer)changedObj).intValue();
         int iconChanged = this.changed | 1;
         int iconFlags = Composables.updateChangedFlags(iconChanged);
         boolean iconEnabled = this.enabled;
         Modifier2 iconModifier = this.composer;
         CartScreenUtilsKt.FileTypeIcon((FileType)this.value, (String)this.extra, iconEnabled, iconModifier, iconComposer, iconFlags);
         return Unit.INSTANCE;
      default:
         Composer formComposer = (Composer)composerObj;
         ((Integer)changedObj).intValue();
         int formChanged = this.changed | 1;
         int formFlags = Composables.updateChangedFlags(formChanged);
         // Any unlisted kind lands here and casts value to AddressFormState; extra must be a
         // CardTheme.
         AddressFormErrorMapper.AddressForm((AddressFormState)this.value, this.composer, this.enabled, (CardTheme)this.extra, formComposer, formFlags);
         return Unit.INSTANCE;
      }
   }
}
