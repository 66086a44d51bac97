// Stand-in for the io.rollout.rox SDK's freezable flag type (the SDK is not served here): a flag
// whose value can be frozen at a level and released again.
package io.rollout.flags;

public interface Freezable {
    void freeze(Freeze level);

    void unfreeze(Freeze level);
}
