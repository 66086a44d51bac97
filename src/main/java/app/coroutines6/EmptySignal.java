package app.coroutines6;

public final class EmptySignal extends AbstractSignal {
    /**
     * Singleton signal that carries no data.
     */
    public static final EmptySignal INSTANCE = new EmptySignal();
}
