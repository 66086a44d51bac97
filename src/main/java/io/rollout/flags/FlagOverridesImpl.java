/*
 * Stores overrides as flag name to string value and installs itself on every existing flag and on
 * each flag added later. When asked for a value, it returns the converted override or else the
 * fallback evaluator's result. If storage holds saved overrides, they replace the empty map at
 * construction.
 */
package io.rollout.flags;

import io.rollout.events.Pubsub;
import io.rollout.io.StorageEntry;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagOverridesImpl implements Pubsub.Listener<RoxStringBase>, FlagOverrides {
    private final FlagFreezeManager freezeManager;
    private final StorageEntry<Map<String, String>> storage;
    private Map<String, String> overrides = new ConcurrentHashMap<>();

    public FlagOverridesImpl(FeatureFlagsRepository flagsRepository, Pubsub<RoxStringBase> pubsub, StorageEntry<Map<String, String>> storage, FlagFreezeManager freezeManager) {
        this.storage = storage;
        this.freezeManager = freezeManager;
        pubsub.addListener("io.rollout.flags.flagAddedEvent", this);

        //Set flags overrides
        for (RoxStringBase flag : flagsRepository.getAllFlags().values())
            ClientFlagUtils.setOverrides(flag, this);

        //Read last overrides values from storage
        Map<String, String> storageOverrides = storage.read();
        // When storage has nothing, the empty concurrent map stays in place, so lookups never meet
        // a null map.
        if (storageOverrides != null)
            overrides = storageOverrides;
    }

    @Override
    public final void onEventReceived(final String channel, final RoxStringBase flag) {
        if ("io.rollout.flags.flagAddedEvent".equals(channel)) {
            ClientFlagUtils.setOverrides(flag, this);
        }
    }

    @Override
    public final <T> T getValue(final String flagName, final FlagValueConverter<T> converter, final Callable<T> defaultEvaluator) {
        ClientFlagUtils.checkFlagName(flagName);

        if (overrides.containsKey(flagName)) {
            // An override returns before the fallback runs, so the freeze step inside the fallback
            // is never reached for overridden flags.
            return converter.fromStringValue(overrides.get(flagName));
        } else {
            try {
                return defaultEvaluator.call();
            } catch (Exception e) {
                // handleUncheckedException always throws, so this return only satisfies the
                // compiler.
                ClientFlagUtils.handleUncheckedException(e);
                return null;
            }
        }
    }
}
