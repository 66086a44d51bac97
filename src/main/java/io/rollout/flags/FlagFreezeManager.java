package io.rollout.flags;

/** The client flags' freeze manager interface. */
public interface FlagFreezeManager {

    /**
     * Call this method to <em>unfreeze</em> all the flags using the default freeze level.
     *
     * @see #unfreeze(Freeze) unfreeze(Freeze)
     */
    void unfreeze();

    /**
     * Call this method to <em>unfreeze</em> all the flags in the level specified or greater.
     *
     * @param level the level to use for unfreezing
     * @see #unfreeze() unfreeze()
     */
    void unfreeze(Freeze level);
}
