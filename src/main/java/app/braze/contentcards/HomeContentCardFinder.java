package app.braze.contentcards;

import android.content.Context;

import app.binding.BeanBinding;
import app.cards.CardCategory;
import app.coroutines.CoroutineScope;
import app.coroutines.continuation.Continuation2;
import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;
import app.result.ResultKt;

import com.braze.Braze;
import com.braze.enums.CardType;
import com.braze.models.cards.Card;
import com.braze.ui.contentcards.BrazeContentCardUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that looks up the first eligible home content card from the Braze cache, returning
 * null if none matches.
 */
public final class HomeContentCardFinder
extends SuspendLambda
implements Function2 {
    public final Context context;

    public HomeContentCardFinder(Context context, Continuation2 continuation2) {
        super(2, continuation2);
        this.context = context;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation2) {
        return new HomeContentCardFinder(this.context, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((HomeContentCardFinder)this.create((CoroutineScope)object, (Continuation2)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // Reads only cached cards; no network refresh is requested here.
        List<Card> cachedContentCards = Braze.Companion.getInstance(this.context).getCachedContentCards();
        Card homeCard = null;
        // A null cache yields null, the same as no match.
        if (cachedContentCards != null) {
            // First visible home card of a short news or text announcement type
            for (Card card : BrazeContentCardUtils.INSTANCE.defaultCardHandling(cachedContentCards)) {
                if (BeanBinding.hasCategory(card, CardCategory.HOME_CARD)
                        && (card.getCardType() == CardType.SHORT_NEWS || card.getCardType() == CardType.TEXT_ANNOUNCEMENT)
                        && !card.isDismissed()) {
                    homeCard = card;
                    break;
                }
            }
        }
        return homeCard;
    }
}
