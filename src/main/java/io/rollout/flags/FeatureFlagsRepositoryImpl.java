/*
 * Keeps registered flags in a concurrent map keyed by name, and announces additions and clears on
 * a shared pubsub that the freeze manager, the override store and the flag setter subscribe to.
 * Lookups return null for unknown names, and namespace queries return a new list filtered by
 * NamespaceFilter.
 */
package io.rollout.flags;

import io.rollout.context.Context;
import io.rollout.events.Pubsub;
import io.rollout.roxx.EvaluationContext;
import io.rollout.utils.NamespaceFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public class FeatureFlagsRepositoryImpl implements FeatureFlagsRepository {
    private Pubsub<RoxStringBase> pubsub;

    private ConcurrentHashMap<String, RoxStringBase> flagsByName;

    public FeatureFlagsRepositoryImpl(Pubsub<RoxStringBase> pubsub) {
        this.pubsub = pubsub;
        this.flagsByName = new ConcurrentHashMap<>();
    }

    @Override
    public void addFeatureFlag(RoxStringBase flag, String name) {
        // The name is set on the flag before it is used as the key, so the map key and getName
        // agree. A repeated name replaces the earlier flag, and the added event is still
        // published.
        flag.setName(name);
        this.flagsByName.put(flag.getName(), flag);

        this.pubsub.publish("io.rollout.flags.flagAddedEvent", flag);
    }

    @Override
    public void clearAll() {
        this.flagsByName.clear();
        this.pubsub.publish("io.rollout.flags.flagsCleared", null);
    }

    @Override
    public ConcurrentHashMap<String, RoxStringBase> getAllFlags() {
        // Returns the live map rather than a copy, so callers see later additions and clears.
        return this.flagsByName;
    }

    @Override
    public RoxStringBase getFeatureFlagByName(String str) {
        return this.flagsByName.get(str);
    }

    @Override
    public Collection<RoxStringBase> getFlagsForNamespace(String str)
    {
        // A null namespace means every flag, returned as a new list.
        if (null == str) {
            return new ArrayList<>(getAllFlags().values());
        }

        NamespaceFilter namespaceFilter = new NamespaceFilter();
        ArrayList arrayList = new ArrayList(getAllFlags().values());
        ArrayList arrayList2 = new ArrayList();

        for (RoxStringBase RoxStringBase : (ArrayList<RoxStringBase>) arrayList) {
            if (!namespaceFilter.isEntityInNamespace(str, RoxStringBase.getName())) {
                arrayList2.add(RoxStringBase);
            }
        }

        arrayList.removeAll(arrayList2);

        return arrayList;
    }

    @Override
    public String getValueForFeatureFlagByName(String str, Context context, EvaluationContext evaluationContext) {
        RoxStringBase RoxStringBase = getFeatureFlagByName(str);
        if (RoxStringBase != null) {
            return RoxStringBase.getStringValue(context, evaluationContext);
        }
        return null;
    }
}
