/*
 * Looks up Braze's cached content cards for the given context and returns the first one that
 * qualifies as the home card, or null. All the work happens in invokeSuspend with no suspension
 * point, so the coroutine completes with that card as soon as it starts. create and invoke only
 * copy the context into a fresh instance.
 */
package app.braze.contentcards;

import android.content.Context;

import app.model7.CardCategory;
import app.util.ext.CardExtensionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import com.braze.Braze;
import com.braze.enums.CardType;
import com.braze.models.cards.Card;
import com.braze.ui.contentcards.BrazeContentCardUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeContentCardFinder
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final Context context;

    public HomeContentCardFinder(Context context, Continuation continuation2) {
        super(2, continuation2);
        this.context = context;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new HomeContentCardFinder(this.context, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((HomeContentCardFinder)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // A null cache list skips the search, and the result stays null.
        List<Card> cachedContentCards = Braze.Companion.getInstance(this.context).getCachedContentCards();
        Card homeCard = null;
        if (cachedContentCards != null) {
            // First visible home card of a short news or text announcement type
            for (Card card : BrazeContentCardUtils.INSTANCE.defaultCardHandling(cachedContentCards)) {
                // The loop breaks on the first match, so if two cards qualify, the earlier one in
                // the handled list wins.
                if (CardExtensionsKt.categorizedBy(card, CardCategory.HOME_CARD)
                        && (card.getCardType() == CardType.SHORT_NEWS || card.getCardType() == CardType.TEXT_ANNOUNCEMENT)
                        && !card.isDismissed()) {
                    homeCard = card;
                    break;
                }
            }
        }
        // Null when the cache is missing, every card is filtered out, or no card matches.
        return homeCard;
    }
}
