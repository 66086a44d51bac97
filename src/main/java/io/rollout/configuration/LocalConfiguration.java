/*
 * Holds the parsed experiments, target groups and signature date, and returns the same list
 * instances it received, without copying, so changes made to those lists elsewhere show through
 * the getters.
 */
package io.rollout.configuration;

import io.rollout.flags.models.ExperimentModel;
import io.rollout.flags.models.TargetGroupModel;

import java.util.Date;
import java.util.List;

public class LocalConfiguration implements Configuration {
    private List<ExperimentModel> experiments;
    private List<TargetGroupModel> targetGroups;
    private Date signedDate;

    /**
     * The lists and the date may be null; nothing here checks them.
     */
    public LocalConfiguration(List<ExperimentModel> experiments, List<TargetGroupModel> targetGroups,Date signedDate) {
        this.experiments = experiments;
        this.targetGroups = targetGroups;
        this.signedDate = signedDate;
    }

    @Override
    public List<ExperimentModel> getExperiments() {
        return experiments;
    }

    @Override
    public Date getSignedDate() {
        return signedDate;
    }

    @Override
    public List<TargetGroupModel> getTargetGroups() {
        return targetGroups;
    }
}
