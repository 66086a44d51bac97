package app.permission

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import KP.n_2
import KP.y_2
import Z0.p_2
import java.util.Locale
import androidx.fragment.app.Fragment

object CommonUtils {
    /**
     * Writes tag and type to composer, then returns the exception for the caller to throw.
     */
    fun unexpectedValue(composer: p_2, tag: Int, type: Boolean): NoWhenBranchMatchedException {
        composer.Q(tag)
        composer.p(type)
        return NoWhenBranchMatchedException()
    }

    fun appendAll(sb: StringBuilder, a: String, b: String, c: String, d: String) {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
    }

    fun configure(isMoreKey: Boolean, stateSet: n_2, view: y_2, label: String) {
        stateSet.f(view, isMoreKey)
        view.k(label)
    }

    fun concatStrings3(a: String, b: String, c: String): String = StringBuilder(a).append(b).append(c).toString()

    /**
     * Shifts then scales: value 5, min 2, scale 3, offset 1 gives 10.
     */
    fun mapValue(value: Float, min: Float, scale: Float, offset: Float): Float {
        return (value - min) * scale + offset
    }

    /**
     * Only the first size goes through d0; the other three are added as they are.
     */
    fun sumSizes(_01: Int, _02: Int, quantity: Int, size: Int): Int {
        return com.google.crypto.tink.shaded.protobuf.n_2.d0(_01) + _02 + quantity + size
    }

    fun getSharedPrefs(key: String, context: Context, format: String, prefix: String, defaultValue: Int): SharedPreferences {
        return bo.app.l_2.a(context, format,
            prefix, StringBuilder(key), defaultValue)
    }

    /**
     * key and tag are ignored; the inflater comes from the parent's context.
     */
    fun inflaterFor(parent: ViewGroup, key: String, tag: String): LayoutInflater {
        val ctx = parent.context
        val inflater = LayoutInflater.from(ctx)
        return inflater
    }

    /**
     * No check is made here; only the parent's context is used.
     */
    fun inflaterChecked(parent: ViewGroup, key: String, logTag: String, typeTag: String): LayoutInflater {
        val ctx = parent.context
        val inflater = LayoutInflater.from(ctx)
        return inflater
    }

    /**
     * Advances the iterator by one element, so a caller must not expect that element again.
     */
    fun classCastError(it: Iterator<*>): ClassCastException {
        it.next()
        return ClassCastException()
    }

    /**
     * Appends into the given builder, which stays changed after the call.
     */
    fun appendIntAndString(value: Int, suffix: String, builder: StringBuilder): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun concatLong(value: Long, prefix: String): String {
        return StringBuilder(prefix)
            .append(value)
            .toString()
    }

    /**
     * Appends whatever C returns for the holder to the caller's builder.
     */
    fun appendViewTag(holder: RecyclerView ,append: StringBuilder): String {
        append.append(holder.C())
        return append.toString()
    }

    fun appendClassName(extensions: Class<*>, builder: StringBuilder): String {
        // canonicalName is null for local and anonymous classes, and then the text "null" is
        // appended.
        builder.append(extensions.canonicalName)
        return builder.toString()
    }

    fun concatFragment(type: String, extensions: Fragment, prefix: String): String {
        return StringBuilder(type).append(extensions).append(prefix).toString()
    }

    fun concat2(tag: String, activity: String): String {
        return tag + activity
    }

    /**
     * Order is type, number1, prefix, separator, suffix, so type "a", prefix "-", 1, 2, suffix "z"
     * gives "a1-2z".
     */
    fun concatWithNumbers(type: String, prefix: String, number1: Int, separator: Int, suffix: String): String {
        return StringBuilder(type).append(number1).append(prefix).append(separator).append(suffix).toString()
    }

    fun joinStrings(leftSuffix: String, separator: String, rightSuffix: String): String {
        return leftSuffix + separator + rightSuffix
    }

    fun appendIntChar(builder: StringBuilder, value: Int, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendBoolString(sb: StringBuilder, b: Boolean?, s: String): String {
        // A null b appends the text "null".
        sb.append(b)
        sb.append(s)
        return sb.toString()
    }

    fun prependBuilder(sb: StringBuilder, type: String): String {
        return StringBuilder(type)
                .append(sb)
                .toString()
    }

    fun appendTwo(sb: StringBuilder, a: String, b: String): String {
        sb.append(a)
        sb.append(b)
        return sb.toString()
    }

    fun appendBoolChar(sb: StringBuilder, value: Boolean, end: Char): String {
        sb.append(value)
        sb.append(end)
        return sb.toString()
    }

    /**
     * Only src and locale1 are used; the other arguments are ignored.
     */
    fun toLowerLocale(locale: Locale, s: String,src: String, locale1: Locale, arg: String): String {
        return src.lowercase(locale1)
    }

    /**
     * copyOf(length) pads with nulls or truncates, so formatting args ["x"] with length 2 passes
     * "x" and null; placeholder is ignored.
     */
    fun formatString(args: Array<Any?>, length: Int, format: String, placeholder: String): String {
        val string =
            String.format(
                format,
            *args.copyOf(length)
        )

        return string
    }

    /**
     * Same padding or truncation as formatString, but formats with loc; pattern is ignored.
     */
    fun formatLocale(args: Array<Any?>, length: Int, loc: Locale, format: String, pattern: String): String {
        val string =
            String.format(
                loc,
                format,
            *args.copyOf(length)
        )

        return string
    }

    fun newBuilderInt(a: Int, prefix: String, delimiter: String): StringBuilder {
        return StringBuilder(prefix).append(a).append(delimiter)
    }

    fun newBuilderLong(id: Long, prefix: String, delimiter: String): StringBuilder {
        return StringBuilder(prefix).append(id).append(delimiter)
    }

    fun newBuilder(value: String): StringBuilder {
        return StringBuilder().append(value)
    }

    fun newBuilderPair(a: String, b: String): StringBuilder {
        return StringBuilder().append(a).append(b)
    }
}
