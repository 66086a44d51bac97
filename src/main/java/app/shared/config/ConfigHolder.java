package app.shared.config;

import app.lazy.Lazy;
import app.lazy.LazyFactory;

import app.messaging.cards.LazyContentCardsFactory;

// Registers its module once, on first access of the lazy value.
public abstract class ConfigHolder {
    /**
     * The variant 2 module registers on the first access of the value, not when the class loads.
     */
    public static final Lazy cachedValue = LazyFactory.create(new LazyContentCardsFactory(2));
}
