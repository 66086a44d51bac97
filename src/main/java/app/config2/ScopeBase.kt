/*
 * A base class for scopes built from a raw string, serialized through Scope.Companion; its
 * companion privately holds a String serializer and that serializer's descriptor.
 */
package app.config2

import com.algolia.search.model.index.Scope

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

@Serializable(Scope.Companion::class)
abstract class ScopeBase(open val raw: String) {

    companion object {
        private val serializer = String.serializer()
        private val descriptor: SerialDescriptor = serializer.descriptor
    }
}
