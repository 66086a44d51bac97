/*
 * Collects instance factories under a mapping key built from their type, scope and name, along
 * with a set of component factories and a list of included modules. Equality rests only on a
 * random UUID made at construction, so two modules are equal only when they are the same object or
 * share that UUID.
 */
package di

import factory.ComponentFactory
import factory.InstanceFactory
import compose.SpacerComposables
import java.util.UUID

class DiModule constructor(val isRoot: Boolean) {
    val uuid: String = UUID.randomUUID().toString()
    val componentFactories: MutableSet<ComponentFactory> = hashSetOf()
    val factories: MutableMap<String, InstanceFactory> = hashMapOf()

    val seenKeys: MutableSet<String> = HashSet()

    val modules: MutableList<DiModule> = mutableListOf()

    fun includes(vararg module: DiModule) {
        modules.addAll(module)
    }

    fun registerFactory(instanceFactory: InstanceFactory) {
        val instanceFactoryDefinition = instanceFactory.definition
        val mappingKey =
            SpacerComposables.mappingKey(
                instanceFactoryDefinition.type,
                instanceFactoryDefinition.scope,
                instanceFactoryDefinition.name
            )
        // A later factory with the same type, scope and name replaces the earlier one under that
        // key.
        putFactory(mappingKey, instanceFactory)
    }

    fun registerComponent(instanceFactory: ComponentFactory) {
        componentFactories.add(instanceFactory)
    }

    fun putFactory(
        key: String,
        factory: InstanceFactory
    ) {
        factories[key] = factory
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiModule) return false

        if (uuid != other.uuid) return false
        return true
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }
}
