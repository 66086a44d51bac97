/*
 * Static helpers, each marked @JvmStatic so Java callers reach them without the object instance.
 * Most build strings. Some append to a caller's StringBuilder and return its full contents,
 * leaving that builder changed; others start a new builder or concatenate. The rest wrap single
 * calls to Compose's Composer, Moshi, protobuf size math, SharedPreferences, LayoutInflater and
 * String.format.
 */
package app.permission

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import androidx.compose.runtime.Composer
import java.util.Locale
import androidx.fragment.app.Fragment

object CommonUtils {
    @JvmStatic
    fun unexpectedValue(composer: Composer, tag: Int, type: Boolean): NoWhenBranchMatchedException {
        // Opens a replace group keyed by tag, then ends a node when type is true and the group
        // otherwise. The exception is returned so the caller can throw it.
        composer.startReplaceGroup(tag)
        if (type) composer.endNode() else composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun appendAll(sb: StringBuilder, a: String, b: String, c: String, d: String) {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
    }

    @JvmStatic
    fun configure(isMoreKey: Boolean, stateSet: JsonAdapter<Boolean>, view: JsonWriter, label: String) {
        // The value is written before the name, so label becomes the next name in the JSON writer.
        stateSet.toJson(view, isMoreKey)
        view.name(label)
    }

    @JvmStatic
    fun concatStrings3(a: String, b: String, c: String): String = StringBuilder(a).append(b).append(c).toString()

    @JvmStatic
    fun mapValue(value: Float, min: Float, scale: Float, offset: Float): Float {
        // Linear remap, e.g. value 5, min 2, scale 3, offset 1 gives (5 - 2) * 3 + 1 = 10.
        return (value - min) * scale + offset
    }

    @JvmStatic
    fun sumSizes(_01: Int, _02: Int, quantity: Int, size: Int): Int {
        // _01 counts as its unsigned varint byte length: 1 for 0 to 127, 2 up to 16383, 5 for
        // negatives. So sumSizes(300, 1, 2, 3) = 2 + 1 + 2 + 3 = 8.
        return com.google.crypto.tink.shaded.protobuf.CodedOutputStream.computeUInt32SizeNoTag(_01) + _02 + quantity + size
    }

    @JvmStatic
    fun getSharedPrefs(key: String, context: Context, format: String, prefix: String, defaultValue: Int): SharedPreferences {
        // The file name is key, format and prefix joined in that order ("a", "b", "c" gives
        // "abc"), and defaultValue is passed as the mode.
        return context.getSharedPreferences(StringBuilder(key).append(format)
            .append(prefix).toString(), defaultValue)
    }

    @JvmStatic
    fun inflaterFor(parent: ViewGroup, key: String, tag: String): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }

    @JvmStatic
    fun inflaterChecked(parent: ViewGroup, key: String, logTag: String, typeTag: String): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }

    @JvmStatic
    fun classCastError(it: Iterator<*>): ClassCastException {
        // Consumes one element first; on an empty iterator next throws NoSuchElementException
        // instead.
        it.next()
        return ClassCastException()
    }

    @JvmStatic
    fun appendIntAndString(value: Int, suffix: String, builder: StringBuilder): String {
        // Returns everything in the builder, including earlier text: "x=" with 3 and ";" gives
        // "x=3;".
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun concatLong(value: Long, prefix: String): String {
        // Prefix comes first: ("id" and 42) gives "id42".
        return StringBuilder(prefix)
            .append(value)
            .toString()
    }

    /**
     * Appends the recycler view's exception label (as RecyclerView.exceptionLabel builds it) to the caller's builder.
     */
    @JvmStatic
    fun appendViewTag(holder: RecyclerView ,append: StringBuilder): String {
        append.append(" " + holder + ", adapter:" + holder.adapter + ", layout:" + holder.layoutManager + ", context:" + holder.context)
        return append.toString()
    }

    @JvmStatic
    fun appendClassName(extensions: Class<*>, builder: StringBuilder): String {
        // canonicalName is null for local and anonymous classes, and the builder then appends
        // "null".
        builder.append(extensions.canonicalName)
        return builder.toString()
    }

    @JvmStatic
    fun concatFragment(type: String, extensions: Fragment, prefix: String): String {
        // The fragment appears through its toString, between type and prefix.
        return StringBuilder(type).append(extensions).append(prefix).toString()
    }

    @JvmStatic
    fun concat2(tag: String, activity: String): String {
        return tag + activity
    }

    @JvmStatic
    fun concatWithNumbers(type: String, prefix: String, number1: Int, separator: Int, suffix: String): String {
        // Order is type, number1, prefix, separator, suffix: ("a", "-", 1, 2, "z") gives "a1-2z".
        return StringBuilder(type).append(number1).append(prefix).append(separator).append(suffix).toString()
    }

    @JvmStatic
    fun joinStrings(leftSuffix: String, separator: String, rightSuffix: String): String {
        return leftSuffix + separator + rightSuffix
    }

    @JvmStatic
    fun appendIntChar(builder: StringBuilder, value: Int, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendBoolString(sb: StringBuilder, b: Boolean?, s: String): String {
        // A null b is appended as "null".
        sb.append(b)
        sb.append(s)
        return sb.toString()
    }

    @JvmStatic
    fun prependBuilder(sb: StringBuilder, type: String): String {
        // type goes before the builder's text; sb itself is not modified.
        return StringBuilder(type)
                .append(sb)
                .toString()
    }

    @JvmStatic
    fun appendTwo(sb: StringBuilder, a: String, b: String): String {
        sb.append(a)
        sb.append(b)
        return sb.toString()
    }

    @JvmStatic
    fun appendAndBuild(sb: StringBuilder, value: Any?, suffix: String): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    @JvmStatic
    fun appendAndBuild(value: Int, suffix: String, builder: StringBuilder): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendBoolChar(sb: StringBuilder, value: Boolean, end: Char): String {
        sb.append(value)
        sb.append(end)
        return sb.toString()
    }

    @JvmStatic
    fun toLowerLocale(locale: Locale, s: String,src: String, locale1: Locale, arg: String): String {
        // Lowercases src by locale1's rules, so "I" becomes a dotless "ı" under Turkish.
        return src.lowercase(locale1)
    }

    @JvmStatic
    fun formatString(args: Array<Any?>, length: Int, format: String, placeholder: String): String {
        val string =
            String.format(
                format,
            *args.copyOf(length)
        )

        return string
    }

    @JvmStatic
    fun formatLocale(args: Array<Any?>, length: Int, loc: Locale, format: String, pattern: String): String {
        val string =
            String.format(
                loc,
                format,
            *args.copyOf(length)
        )

        return string
    }

    @JvmStatic
    fun newBuilderInt(a: Int, prefix: String, delimiter: String): StringBuilder {
        // Returns the builder open for more appends: (7, "n=", ",") holds "n=7,".
        return StringBuilder(prefix).append(a).append(delimiter)
    }

    @JvmStatic
    fun newBuilderLong(id: Long, prefix: String, delimiter: String): StringBuilder {
        return StringBuilder(prefix).append(id).append(delimiter)
    }

    @JvmStatic
    fun newBuilder(value: String): StringBuilder {
        return StringBuilder().append(value)
    }

    @JvmStatic
    fun newBuilderPair(a: String, b: String): StringBuilder {
        return StringBuilder().append(a).append(b)
    }
}
