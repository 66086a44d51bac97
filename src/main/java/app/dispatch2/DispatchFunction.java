/*
 * Wraps one of fifteen composable calls in a two-argument function object that can be invoked
 * again later with a composer. A constructor stores two objects, two ints and a kind. invoke casts
 * the composer, picks the branch by kind and forwards the stored values with a flags word computed
 * from one of the ints. Each kind must be built with the argument types its branch casts to, or
 * invoke throws ClassCastException.
 */
package app.dispatch2;

import app.designsystem.revolve.CheckoutRecapItemUiState;
import app.cart.util.AddressFormErrorMapper;
import app.cart.util.ScreenComposables;
import buyback.orderdetails.OrderDetailsHeader;
import app.favorites2.CardComposables;
import app.favorites2.UiComposables;
import app.common.AppUtilsKt;
import app.model5.ModularCardsUiState;
import app.semantics.ToggleColors;
import app.support2.ChatEventHandler;
import app.support2.UiUtilsKt;
import app.ui.state2.NextStep;
import app.ui.theme3.RevolveRadioState;
import app.ui.theme4.RevolveTagComposables;
import app.ui.theme4.RevolveTagState;
import ui.components.RevolveListItemState;
import ui.carousel.RevolveCarouselState;
import home.ui.content.AnalyticsMappers;
import diagnostic.ui.ReviewComposables;
import button.RevolveLinkState;
import errors.ErrorView;
import cart.AddToCartBatch;
import carousel.CarouselItems;
import Z0.l_2;
import Z0.q_2;
import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable body shared by several call sites; kind selects which one runs
public final class DispatchFunction implements Function2 {
   /**
    * Values 0 to 13 pick a specific call; any other value, negatives included, falls to the
    * RevolveTag branch.
    */
   public final int kind;
   /**
    * Passed straight through for kinds 0, 1, 3, 7, 8, 11 and 13; for kinds 2, 4, 5, 6, 9, 10, 12
    * and the default it is the base of the flags word.
    */
   public final int primaryInt;
   public final Object first;
   public final Object second;
   /**
    * The reverse of primaryInt: it is the flags base for kinds 0, 1, 3, 7, 8, 11 and 13, and the
    * trailing argument for the rest.
    */
   public final int secondaryInt;

   /**
    * All three overloads fill the same five fields and differ only in parameter order, so callers
    * must follow the order of the overload they pick.
    */
   public DispatchFunction(int primaryInt, Object first, Object second, int secondaryInt, int kind) {
      this.kind = kind;
      this.primaryInt = primaryInt;
      this.first = first;
      this.second = second;
      this.secondaryInt = secondaryInt;
   }

   /**
    * Types second as Modifier2, which suits most branches but not kinds 11, 12 and 13; those cast
    * second to Function1, ToggleColors or String and must use another overload.
    */
   public DispatchFunction(Object first, int primaryInt, Modifier2 second, int secondaryInt, int kind) {
      this.kind = kind;
      this.first = first;
      this.primaryInt = primaryInt;
      this.second = second;
      this.secondaryInt = secondaryInt;
   }

   public DispatchFunction(Object first, Object second, int primaryInt, int secondaryInt, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.primaryInt = primaryInt;
      this.secondaryInt = secondaryInt;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      l_2 composer = (l_2)composerArg;
      // The changed value is only checked for null below; the flags come from the stored ints.
      Integer changed = (Integer)changedArg;
      int flags;
      Object result;
      switch(this.kind) {
      case 0:
         // getClass only forces a NullPointerException when changed is null.
         changed.getClass();
         // ORing with 1 sets the low bit before q_2.Y: secondaryInt 6 gives 7, and 7 stays 7.
         flags = q_2.Y(this.secondaryInt | 1);
         ((ItemViewHolder)this.first).renderItem(this.primaryInt, flags, composer, (Modifier2)this.second);
         result = Unit.a;
         break;
      case 1:
         changed.getClass();
         flags = q_2.Y(this.secondaryInt | 1);
         android.support.v4.media.session.b_2.d((CarouselItems)this.first, this.primaryInt, (Modifier2)this.second, composer, flags);
         result = Unit.a;
         break;
      case 2:
         changed.getClass();
         flags = q_2.Y(this.primaryInt | 1);
         // Kinds whose flags come from primaryInt pass secondaryInt as the last argument, after
         // the composer and flags.
         AddToCartBatch.h((OrderDetailsHeader)this.first, (Modifier2)this.second, composer, flags, this.secondaryInt);
         result = Unit.a;
         break;
      case 3:
         changed.getClass();
         flags = q_2.Y(this.secondaryInt | 1);
         UiComposables.DrawIconLabel((String)this.first, this.primaryInt, (Modifier2)this.second, composer, flags);
         result = Unit.a;
         break;
      case 4:
         changed.getClass();
         flags = q_2.Y(this.primaryInt | 1);
         CardComposables.a((CheckoutRecapItemUiState)this.first, (Modifier2)this.second, composer, flags, this.secondaryInt);
         result = Unit.a;
         break;
      case 5:
         changed.getClass();
         flags = q_2.Y(this.primaryInt | 1);
         ErrorView.k((RevolveLinkState)this.first, (Modifier2)this.second, composer, flags, this.secondaryInt);
         result = Unit.a;
         break;
      case 6:
         changed.getClass();
         flags = q_2.Y(this.primaryInt | 1);
         AnalyticsMappers.k((RevolveCarouselState)this.first, (Modifier2)this.second, composer, flags, this.secondaryInt);
         result = Unit.a;
         break;
      case 7:
         changed.getClass();
         flags = q_2.Y(this.secondaryInt | 1);
         ChatEventHandler.c((ModularCardsUiState)this.first, this.primaryInt, (Modifier2)this.second, composer, flags);
         result = Unit.a;
         break;
      case 8:
         changed.getClass();
         flags = q_2.Y(this.secondaryInt | 1);
         // primaryInt comes before the stored NextStep here, not after it as in most branches.
         AddressFormErrorMapper.h(this.primaryInt, (NextStep)this.first, (Modifier2)this.second, composer, flags);
         result = Unit.a;
         break;
      case 9:
         changed.getClass();
         flags = q_2.Y(this.primaryInt | 1);
         UiUtilsKt.CardStateContent((RevolveListItemState)this.first, (Modifier2)this.second, composer, flags, this.secondaryInt);
         result = Unit.a;
         break;
      case 10:
         changed.getClass();
         flags = q_2.Y(this.primaryInt | 1);
         AppUtilsKt.RadioItem((RevolveRadioState)this.first, (Modifier2)this.second, composer, flags, this.secondaryInt);
         result = Unit.a;
         break;
      case 11:
         // intValue fails on null as well, so it acts like getClass elsewhere.
         changed.intValue();
         flags = q_2.Y(this.secondaryInt | 1);
         // primaryInt leads, and second is cast to Function1, not to a Modifier2.
         ScreenComposables.QuantitySelector(this.primaryInt, (CarouselItems)this.first, (Function1)this.second, composer, flags);
         result = Unit.a;
         break;
      case 12:
         changed.getClass();
         flags = q_2.Y(this.primaryInt | 1);
         // second must be a ToggleColors for this kind.
         ReviewComposables.renderComment((String)this.first, (ToggleColors)this.second, composer, flags, this.secondaryInt);
         result = Unit.a;
         break;
      case 13:
         changed.intValue();
         flags = q_2.Y(this.secondaryInt | 1);
         // first is cast to AppUtilsKt and second to String, with primaryInt passed after them.
         ReviewComposables.renderTranslationState((AppUtilsKt)this.first, (String)this.second, this.primaryInt, composer, flags);
         result = Unit.a;
         break;
      // Reached by any kind outside 0 to 13.
      default:
         changed.getClass();
         flags = q_2.Y(this.primaryInt | 1);
         RevolveTagComposables.RevolveTag((RevolveTagState)this.first, (Modifier2)this.second, composer, flags, this.secondaryInt);
         result = Unit.a;
      }

      // Each branch sets Unit.a, so invoke returns no useful value.
      return result;
   }
}
