package app.timeout.util

import app.timeout.AccelerometerTestVariant

/**
 * Whether the timeout sheet offers to redo the test of this variant.
 * Guess: it mirrors the set that gets no "issue" button on the same sheet (the declaration variants).
 */
fun AccelerometerTestVariant.isRestartable(): Boolean = when (this) {
    AccelerometerTestVariant.WATER, AccelerometerTestVariant.DALROBEX,
    AccelerometerTestVariant.GRADE_PHYSICAL_SCREEN, AccelerometerTestVariant.GRADE_PHYSICAL_CASE,
    AccelerometerTestVariant.PHYSICAL_SCREEN, AccelerometerTestVariant.PHYSICAL_CASE,
    -> false

    else -> true
}
