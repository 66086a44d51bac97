package uikit

import app.viewmodel3.Matchable

/**
 * Two list entries are the same entry when they are equal.
 */
fun Matchable.isSameEntry(other: Matchable): Boolean = this == other

/**
 * Two list entries are of the same kind when they are instances of the same class.
 */
fun Matchable.isSameEntryKind(other: Matchable): Boolean = this::class == other::class
