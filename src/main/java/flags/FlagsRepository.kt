package flags

import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainer
import com.jalnerio.thirdparties.cloudbees.container.ExperimentFlagsContainer
import com.jalnerio.thirdparties.cloudbees.container.OpsFlagsContainer
import com.jalnerio.thirdparties.cloudbees.container.RolloutFlagsContainer

/**
 * The four flag containers, resolved together so FlagsProviderImpl hands out one set of them.
 * Guess: no file builds it; the parameters stand in the order of the lost class's fields a-d.
 */
class FlagsRepository(
    val defaultFlags: DefaultFlagsContainer,
    val experimentFlags: ExperimentFlagsContainer,
    val opsFlags: OpsFlagsContainer,
    val rolloutFlags: RolloutFlagsContainer,
)
