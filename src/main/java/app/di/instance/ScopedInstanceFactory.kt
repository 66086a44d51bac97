/*
 * Keeps one instance per scope id, creating it on the first create call for that scope and
 * returning the stored one afterwards. get serves a stored instance when present and otherwise
 * delegates to the base factory, while create checks the scope qualifier and fills the map under a
 * lock.
 */
package app.di.instance

import app.lifetime.BeanDefinition
import java.util.concurrent.ConcurrentHashMap

class ScopedInstanceFactory(beanDefinition: BeanDefinition) :
    InstanceFactory(beanDefinition) {

    /**
     * Keyed by the scope's id; the code here never removes entries.
     */
    val scopedInstances = ConcurrentHashMap<Any?, Any?>()

    override fun get(context: ResolutionContext): Any =
        if (scopedInstances[(context.scope as ResolutionScope).id] == null) {
            super.get(context)
        } else {
            scopedInstances[(context.scope as ResolutionScope).id]
                ?: error("Scoped instance not found for ${(context.scope as ResolutionScope).id} in $beanDefinition")
        }

    override fun create(context: ResolutionContext): Any {
        // A context whose scope qualifier differs from the definition's scope throws
        // IllegalStateException before anything is created.
        if ((context.scope as ResolutionScope).scopeQualifier != beanDefinition.scope) {
            throw IllegalStateException("Wrong Scope: trying to open instance for " + (context.scope as ResolutionScope).id + " in " + beanDefinition)
        }
        synchronized(this) {
            // Only the first request for a scope creates its instance
            if (scopedInstances[(context.scope as ResolutionScope).id] == null) {
                scopedInstances[(context.scope as ResolutionScope).id] = get(context)
            }
        }
        return scopedInstances[(context.scope as ResolutionScope).id] ?: error("Scoped instance not found for ${(context.scope as ResolutionScope).id} in $beanDefinition")
    }

}
