/*
 * Contract for reading flags as four separate containers (default, ops, rollout and experiment),
 * each returned by its own method with no arguments.
 */
package feature.flags;

import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainer;
import com.jalnerio.thirdparties.cloudbees.container.ExperimentFlagsContainer;
import com.jalnerio.thirdparties.cloudbees.container.OpsFlagsContainer;
import com.jalnerio.thirdparties.cloudbees.container.RolloutFlagsContainer;

public interface FlagsProvider {
    DefaultFlagsContainer defaultFlags();

    OpsFlagsContainer opsFlags();

    RolloutFlagsContainer rolloutFlags();

    ExperimentFlagsContainer experimentFlags();
}
