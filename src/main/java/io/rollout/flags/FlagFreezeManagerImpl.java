/*
 * Applies a default freeze level to every flag already registered and, through the flag-added
 * listener, to each flag registered afterwards. A null default skips that step entirely. All
 * unfreeze overloads funnel into unfreeze(namespace, level), where a null namespace covers every
 * flag and the overloads without a level use ClientFlagConstants.DEFAULT_FREEZE.
 */
package io.rollout.flags;

import io.rollout.events.Pubsub;

import java.util.Collection;

public final class FlagFreezeManagerImpl implements Pubsub.Listener<RoxStringBase>,
                                                    FlagFreezeManager {
    private final Freeze defaultFreeze;
    private final FeatureFlagsRepository flagsRepository;

    @Override
    public final void unfreeze() {
        unfreeze((String) null);
    }

    @Override
    public final void onEventReceived(final String channel,
                                      final RoxStringBase flag) {
        if ("io.rollout.flags.flagAddedEvent".equals(channel)) {
            if (null != this.defaultFreeze) {
                ClientFlagUtils.setFreeze(flag, this.defaultFreeze);
            }
        }
    }

    public final void unfreeze(final String namespace) {
        unfreeze(namespace,
            ClientFlagConstants.DEFAULT_FREEZE
        );
    }

    public FlagFreezeManagerImpl(final FeatureFlagsRepository flagsRepository,
                                 final Pubsub<RoxStringBase> pubsub,
                                 final Freeze defaultFreeze) {
        this.flagsRepository = flagsRepository;
        this.defaultFreeze = defaultFreeze;

        // The listener is attached before existing flags are swept, so flags registered after this
        // point get the default as well.
        pubsub.addListener("io.rollout.flags.flagAddedEvent",
            this
        );
        if (null != this.defaultFreeze) {
            for (RoxStringBase flag : this.flagsRepository.getAllFlags()
                .values()) {
                ClientFlagUtils.setFreeze(flag,
                    this.defaultFreeze
                );
            }
        }
    }

    @Override
    public final void unfreeze(
        Freeze level) {
        unfreeze(null,
            level
        );
    }

    public final void unfreeze(
        String namespace,
        Freeze level) {

        // Flags that are not Freezable are skipped by unfreezeFlag.
        Collection<RoxStringBase> flags = this.flagsRepository.getFlagsForNamespace(namespace);
        for (RoxStringBase flag : flags) {
            ClientFlagUtils.unfreezeFlag(flag,
                level);
        }
    }
}
