/*
 * Maps a three-way experiment variation, carried as its string enumValue, to a nullable boolean,
 * with DEFAULT mapping to null.
 */
package com.jalnerio.thirdparties.cloudbees.model

import androidx.annotation.Keep
import variation.ExperimentVariation

@Keep
internal enum class TernaryVariation(override val enumValue: String) : ExperimentVariation {
    TRUE("true"),
    FALSE("false"),
    DEFAULT("use_local_rule");

    fun toBoolean(): Boolean? = when (this) {
        TRUE -> true
        FALSE -> false
        DEFAULT -> null
    }
}
