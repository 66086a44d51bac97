package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The Moshi adapter factories that the modules register (KoinModuleBlocks block 15): register adds
 * a factory that builds the adapter for exactly that class; factories can also take a ready
 * JsonAdapter.Factory.
 */
object AdapterRegistry {
    val factories: MutableList<JsonAdapter.Factory> = mutableListOf()

    fun register(type: Class<*>, block: (Moshi) -> Any?) {
        factories.add(JsonAdapter.Factory { requested, annotations, moshi ->
            if (annotations.isEmpty() && Types.getRawType(requested) == type) block(moshi) as JsonAdapter<*> else null
        })
    }
}
