/*
 * Every delta that forEachDelta emits is dispatched to this ProgressSource with the receiving
 * DeltaScope.
 */
package app.dispatch

internal fun ProgressSource.collectState(forEachDelta: StateSource): suspend DeltaScope.() -> Unit = {
    val scope = this
    forEachDelta { delta: Long -> this@collectState.dispatchDelta(scope, delta) }
}
