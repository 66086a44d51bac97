/*
 * Value holder for an experiment's name, key, archived flag and label set, all stored as passed
 * without copying.
 */
package io.rollout.models;

import app.permission.CommonUtils;

import java.util.Set;

public class Experiment {
    private final String name;
    private String key;
    private Boolean archived;
    private Set<String> labels;

    public Experiment(String name, String key, Boolean archived, Set<String> labels) {
        this.name = name;
        this.key = key;
        this.archived = archived;
        this.labels = labels;
    }

    @Override // java.lang.Object
    public String toString() {
        // Passes Object's default string, a " - " separator and the name to
        // CommonUtils.joinStrings.
        return CommonUtils.joinStrings(super.toString(), " - ", this.name);
    }
}
