/*
 * Loads a stored list of target-group link ids when constructed, creating and writing back an
 * empty list if storage holds none, and answers whether a given id is in that list.
 */
package io.rollout.experiments;

import io.rollout.io.StorageEntry;

import java.util.ArrayList;
import java.util.List;

public class TargetGroupLinkArchiver {
    List<String> targetGroupLinks;

    private final StorageEntry<List<String>> storage;

    public TargetGroupLinkArchiver(StorageEntry<List<String>> storage) {
        this.storage = storage;

        targetGroupLinks = storage.read();
        if (targetGroupLinks == null) {
            targetGroupLinks = new ArrayList<>();

            persist();
        }
    }

    private void persist() {
        storage.write(targetGroupLinks);
    }

    public boolean isTargetGroupLinkPairedWith(String id) {
        return targetGroupLinks.contains(id);
    }
}
