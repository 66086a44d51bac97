package app.concurrency;

public interface KoinAccess {

    /**
     * Field constant pointing at the shared holder.
     */
    KoinHolder DEFAULT = KoinHolder.INSTANCE;
}
