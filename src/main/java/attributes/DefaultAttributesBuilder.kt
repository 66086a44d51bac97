package attributes

/**
 * Copies the given attributes, adds the primary and secondary values when present, and leaves out
 * the given keys.
 */
class DefaultAttributesBuilder : AttributesBuilder {
    fun build(map: Map<*, *>, primary: String?, secondary: String?, keys: Set<*>): LinkedHashMap<Any?, Any?> {
        val result = LinkedHashMap<Any?, Any?>(map)
        if (primary != null) result["primary"] = primary
        if (secondary != null) result["secondary"] = secondary
        result.keys.removeAll(keys)
        return result
    }
}
