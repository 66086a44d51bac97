/*
 * Packages the arguments of one of four composable calls so they can be replayed later as a
 * two-argument function of a Composer and an Integer. The variant chosen at construction picks the
 * call. The three Object fields hold different types per variant and are cast back in invoke, so a
 * constructor and its branch must agree on what each slot holds.
 */
package account2;

import account.AccountItemUI;

import app.price.PriceFormatter;

import app.favorites2.CardComposables;

import app.collections3.CardTheme;

import app.cart.util.AppHelpers;

import cart.AddToCartBatch;

import styles.CardStyle;

import com.braze.models.cards.Card;

import runtime.Composer;

import runtime.Composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import contexts.Modifier2;

public final class CardLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final int number;
    public final int bits;

    /**
     * Fixed to variant 2 for PriceLabel; here number carries the flags and bits is passed through
     * as a separate argument.
     */
    public CardLambda(PriceFormatter priceFormatter, Modifier2 modifier2, String str, boolean z, int i, int i2) {
        this.variant = 2;
        this.first = priceFormatter;
        this.second = modifier2;
        this.third = str;
        this.flag = z;
        this.number = i;
        this.bits = i2;
    }

    /**
     * The caller's last argument selects the branch; invoke reads these slots as account item
     * fields for 0 and as Card fields for 1, with bits as the flags.
     */
    public CardLambda(Object obj, int i, boolean z, Function1 function1, Object obj2, int i2, int i3) {
        this.variant = i3;
        this.first = obj;
        this.number = i;
        this.flag = z;
        this.second = function1;
        this.third = obj2;
        this.bits = i2;
    }

    /**
     * Fixed to variant 3 for StyledCardContent, storing the modifier in first rather than second.
     */
    public CardLambda(boolean z, Modifier2 modifier2, CardStyle cardStyle, CardTheme cardTheme, int i, int i2) {
        this.variant = 3;
        this.flag = z;
        this.first = modifier2;
        this.second = cardStyle;
        this.third = cardTheme;
        this.number = i;
        this.bits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets the lowest bit before handing the flags to updateFlags, so bits of 6
                // becomes 7.
                int flags = Composables.updateFlags(this.bits | 1);
                AccountPageKt.showAccountListItem((AccountItemUI) this.first, this.number, this.flag, (Function1) this.second, (Function1) this.third, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = Composables.updateFlags(this.bits | 1);
                Function1 function1 = (Function1) this.second;
                Modifier2 modifier2 = (Modifier2) this.third;
                CardComposables.BrazeCard((Card) this.first, this.number, this.flag, function1, modifier2, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike branches 0 and 1, the flags come from number here, while bits is passed
                // as the last argument.
                int flags3 = Composables.updateFlags(this.number | 1);
                PriceFormatter priceFormatter = (PriceFormatter) this.first;
                boolean z = this.flag;
                int i = this.bits;
                AddToCartBatch.PriceLabel(priceFormatter, (Modifier2) this.second, (String) this.third, z, composer3, flags3, i);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags4 = Composables.updateFlags(this.number | 1);
                CardTheme cardTheme = (CardTheme) this.third;
                int i2 = this.bits;
                AppHelpers.StyledCardContent(this.flag, (Modifier2) this.first, (CardStyle) this.second, cardTheme, composer4, flags4, i2);
                return Unit.INSTANCE;
        }
    }
}
