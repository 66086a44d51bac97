/*
 * A FlagHolder with one mutable enabled switch, which is false until set.
 */
package app.state.flags;

public final class EnabledFlagHolder implements FlagHolder {
    public boolean enabled;
}
