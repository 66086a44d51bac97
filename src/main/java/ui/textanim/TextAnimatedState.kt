/*
 * Holds the state of one text animation: a transition state and an observable done flag, both
 * starting false. The flag uses structural equality, so setting the value it already holds is not
 * a change. equals, hashCode and toString are written out over these two held objects.
 */
package ui.textanim

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

internal class TextAnimatedState {
  public val transitionState: MutableTransitionState<Boolean> = MutableTransitionState(false)
  val isDoneAnimating: MutableState<Boolean> = mutableStateOf(false, structuralEqualityPolicy())
  public override fun equals(other: Any?): Boolean {
    if(this === other) return true
    val state = other as? TextAnimatedState ?: return false
    return this.`transitionState` == state.`transitionState`
    && this.isDoneAnimating == state.isDoneAnimating
  }
  public override fun hashCode(): Int {
    var result: Int = transitionState.hashCode()
    result = 31 * result + isDoneAnimating.hashCode()
    return result
  }
  public override fun toString(): String =
    "TextAnimatedState(transitionState=" + transitionState + ", isDoneAnimating=" +
        isDoneAnimating + ")"
}
