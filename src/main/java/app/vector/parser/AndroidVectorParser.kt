/*
 * Reads float attributes from a vector drawable's XML through a TypedArray, and collects the
 * configuration-change bits of every TypedArray it reads into one mask; equality and hashing
 * depend on the wrapped XML parser and that mask.
 */
package app.vector.parser

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import paths.PathBuffer
import support.SharedFunctions

class AndroidVectorParser(val xmlParser: XmlResourceParser) {

    val pathBuilder = PathBuffer(25).also { it.values = FloatArray(64) }

    var config = 0

    fun readFloatAttribute(
        typedArray: TypedArray,
        attributeName: String,
        index: Int,
        defaultValue: Float
    ): Float {
        // When SharedFunctions.hasAttribute reports the name absent, the default is returned
        // without calling the TypedArray.
        val value = if (SharedFunctions.hasAttribute(attributeName, xmlParser)) {
            typedArray.getFloat(index, defaultValue)
        } else {
            defaultValue
        }
        // This runs on both branches, so a missing attribute still adds its configuration bits.
        addChangingConfigurations(typedArray.changingConfigurations)
        return value
    }

    fun addChangingConfigurations(configs: Int) {
        // The OR only sets bits and never clears them, so repeated values are harmless; for
        // example, 0x1 then 0x4 gives 0x5.
        config = config or configs
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false

        if (xmlParser != other.xmlParser) return false
        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        result = 31 * result + config
        return result
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
    }
}
