package app.shared.config;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.messaging.cards.LazyContentCardsFactory;

// Registers its module once, on first access of the lazy value.
public abstract class ConfigHolder {
    /**
     * The variant 2 module registers on the first access of the value, not when the class loads.
     */
    public static final Lazy cachedValue = LazyKt.lazy(new LazyContentCardsFactory(2));
}
