/*
 * Builds coroutine contexts. mergeContexts joins two contexts and gives each copyable
 * thread-context element a fresh copy. newScopeContext uses it for a scope and adds
 * Dispatchers.Default when no interceptor is present. findThreadContextFrame walks caller stack
 * frames to find and update a thread-context frame.
 */
package coroutines3

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal fun mergeContexts(context: CoroutineContext, other: CoroutineContext, forNewScope: Boolean): CoroutineContext {
    // Each fold visits every element. These two flags only decide whether the slower copying path
    // is needed at all.
    val hasCopyableLeft = context.fold(false) { result, element -> result || element is CopyableThreadContextElement<*> }
    val hasCopyableRight = other.fold(false) { result, element -> result || element is CopyableThreadContextElement<*> }
    // Fast path -- if there is no coroutine-specific part of the merged context, the result is trivial
    if (!hasCopyableLeft && !hasCopyableRight) return context + other
    // Slow path -- copy elements
    var leftoverContext = other
    // Rebuilds the left context element by element, so each copyable element is replaced by its
    // copyForChild result and the other elements are kept.
    val folded = context.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
        result + if (element is CopyableThreadContextElement<*>) element.copyForChild() else element
    }
    if (hasCopyableRight) {
        // Right-side copyable elements are copied too. When the right side has none, other is
        // added unchanged.
        leftoverContext = leftoverContext.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
            result + if (element is CopyableThreadContextElement<*>) element.copyForChild() else element
        }
    }
    // On plus, elements from the right replace left elements that have the same key.
    return folded + leftoverContext
}
internal fun newScopeContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
    val combined = mergeContexts(scope.coroutineContext, context, true)
    // A context that is exactly Dispatchers.Default, or that already has an interceptor, is kept.
    // Otherwise Default is added, so an empty scope plus a Job runs on Default.
    return if (combined === Dispatchers.Default || combined[ContinuationInterceptor] != null) {
        combined
    } else {
        combined + Dispatchers.Default
    }
}
internal fun Continuation<*>.findThreadContextFrame(context: CoroutineContext, oldValue: Any?): ThreadContextFrame? {
    if (this !is CoroutineStackFrame) return null
    // Without a ThreadContextKey element there is nothing to update, so the walk is skipped.
    if (context[ThreadContextKey] == null) return null
    var frame: CoroutineStackFrame = this
    var found: ThreadContextFrame? = null
    // Walk up the callers, stopping at a suspend boundary
    while (frame !is SuspendBoundaryFrame) {
        // The starting frame itself is never tested. The walk begins at its caller and stops at
        // the first ThreadContextFrame or when the caller chain ends.
        frame = frame.callerFrame ?: break
        if (frame is ThreadContextFrame) {
            found = frame
            break
        }
    }
    // Only the frame that was found is updated; a null result means no frame changed.
    found?.updateThreadContext(context, oldValue)
    return found
}
