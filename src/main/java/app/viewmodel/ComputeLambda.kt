/*
 * Wraps one of two deferred computations as a Function0 and shares its four fields between them.
 * Each constructor fixes kind and decides what index, owner and payload hold, and invoke casts
 * them back according to kind, so the fields only have meaning under their own kind.
 */
package app.viewmodel

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlin.reflect.KClass

/**
 * Deferred value: [kind] 0 asks the parent lookup of a [ViewModelFactoryStore],
 * any other kind builds one descriptor per element name.
 */
class ComputeLambda : Function0<Any?> {

    val kind: Int

    val index: Int

    val owner: Any

    val payload: Any

    /**
     * Kind 1: index holds the element count, owner holds the name prefix, and payload holds the
     * descriptor whose element names are read.
     */
    constructor(size: Int, serialName: String, serializerInfo: SerialDescriptor) {
        this.kind = 1
        this.index = size
        this.owner = serialName
        this.payload = serializerInfo
    }

    constructor(store: ViewModelFactoryStore, index: Int, clazz: KClass<*>) {
        this.kind = 0
        this.owner = store
        this.index = index
        this.payload = clazz
    }

    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? {
        return when (kind) {
            0 -> ViewModelFactoryStore.delegateGetWithClass(owner as ViewModelFactoryStore, index, payload as KClass<*>)

            else -> {
                val size = index
                val list = arrayOfNulls<SerialDescriptor>(size)
                var i = 0
                while (i < size) {
                    // With serialName "Foo", size 2 and elements "a" and "b", this yields OBJECT
                    // descriptors "Foo.a" and "Foo.b", and a new array is built on every call.
                    list[i] = buildSerialDescriptor(
                        "${owner as String}.${(payload as SerialDescriptor).getElementName(i)}",
                        StructureKind.OBJECT
                    )
                    i += 1
                }
                list
            }
        }
    }

}
