package app.lifecycle5;

import java.security.MessageDigest;

import app.imaging.OptionUpdater;

/**
 * Merged handler selected by kind. Kind 23 is Option.EMPTY_UPDATER, the updater of options that
 * take no part in the disk cache key.
 *
 * Guess: kind 23 adds nothing to the digest, as an empty updater does; no file names any other
 * kind, so those throw.
 */
public final class IndexedHandler implements OptionUpdater {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        switch (this.kind) {
            case 23:
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
