package app.messaging.cards;

import kotlin.Lazy;
import kotlin.LazyKt;

// Registers its module once, on first access of the lazy value.
public abstract class ContentCardsHolder {
    /**
     * The module for variant 0 registers only on the first access, not when the class loads.
     */
    public static final Lazy contentCards = LazyKt.lazy(new LazyContentCardsFactory(0));
}
