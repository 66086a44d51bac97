package app.messaging.cards;

import app.lazy.Lazy;
import app.lazy.LazyFactory;

// Registers its module once, on first access of the lazy value.
public abstract class ContentCardsHolder {
    /**
     * The module for variant 0 registers only on the first access, not when the class loads.
     */
    public static final Lazy contentCards = LazyFactory.create(new LazyContentCardsFactory(0));
}
