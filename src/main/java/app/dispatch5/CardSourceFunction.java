/*
 * Captures five card-related arguments at construction so that a later one-argument call can hand
 * them, plus its own argument, to v2_2.a and return that result unchanged.
 */
package app.dispatch5;

import bo.app.g7_2;
import bo.app.k7_2;
import bo.app.v2_2;

import com.braze.enums.CardKey;
import com.braze.storage.ICardStorageProvider;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

/**
 * Passes the captured card arguments together with the given value to a single static call.
 */
public final class CardSourceFunction implements Function1 {
    public final CardKey.Provider provider;
    public final g7_2 cardData;
    public final ICardStorageProvider storage;
    public final k7_2 config;
    public final JSONArray cards;

    /**
     * The parameter order here differs from the order v2_2.a takes: cards comes first in this
     * constructor but last among the captured values in that call, so callers should not match
     * positions.
     */
    public CardSourceFunction(JSONArray cards, CardKey.Provider provider, g7_2 cardData, ICardStorageProvider storage, k7_2 config) {
        this.provider = provider;
        this.cardData = cardData;
        this.storage = storage;
        this.config = config;
        this.cards = cards;
    }

    @Override
    public final Object invoke(Object p0) {
        // p0 is passed through uncast, as the final argument after cards.
        return v2_2.a(provider, cardData, storage, config, cards, p0);
    }
}
