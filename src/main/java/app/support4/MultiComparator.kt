package app.support4

import views.ViewDepth
import views.ViewRegistry
import android.view.View
import io.rollout.properties.CustomProperty
import java.nio.charset.Charset
import java.util.Comparator
import java.util.WeakHashMap
import kotlin.Pair
import charsets.CharsetRanking
import comparison.ComparisonUtils

/**
 * kind selects the ordering, and both arguments are cast to that kind's type.
 */
class MultiComparator (@JvmField val kind : Int) : Comparator<Any> {

    override fun compare(holder : Any?, t : Any?): Int = when (this.kind) {
        0 -> (holder as Comparable<Any>).compareTo(t as Comparable<Any>)
        1 -> (holder as Comparable<Any>).compareTo(t as Comparable<Any>)
        2 -> (holder as CustomProperty).name.compareTo((t as CustomProperty).name)
        3 -> (holder as String).compareTo(t as String)
        4 -> {
            val thisA = CharsetRanking.rankOf(holder as Charset)
            val thatA = CharsetRanking.rankOf(t as Charset)
            ComparisonUtils.compareNullable(thisA, thatA)
        }
        // The arguments are swapped, so larger second values sort first.
        5 -> ComparisonUtils.compareNullable( (t as Pair<*, *>).second as Float? , (holder as Pair<*, *>).second as Float?)
        6 -> {
            val item = holder as androidx.recyclerview.widget.u_2
            val other = t as androidx.recyclerview.widget.u_2
            item.a - other.a
        }
        7 -> {
            val s = holder as androidx.recyclerview.widget.A_2
            val other = t as androidx.recyclerview.widget.A_2
            when {
                (s.d == null) != (other.d == null) -> if (s.d == null) 1 else -1
                s.a != other.a -> if (s.a) -1 else 1
                else -> {
                    val primary: Int = other.b - s.b
                    if (primary != 0) primary else {
                        val secondary: Int = s.c - other.c
                        if (secondary != 0) secondary else 0
                    }
                }
            }
        }
        // Strings equal from index 4 on compare 0 even when their first four characters differ.
        // When one remainder is a prefix of the other, the shorter string sorts first. "abcdX1"
        // against "zzzzX12" gives -1.
        8 -> {
            val s = holder as String
            val s1 = t as String
            // characters are compared from index 4 on
            var i = 4
            val min = Math.min(s.length, s1.length)
            var result = 1
            while (true) {
                if (i >= min) {
                    val length = s.length
                    val length1 = s1.length
                    if (length == length1) {
                        result = 0
                        break
                    }
                    if (length >= length1) {
                        break
                    }
                    result = -1
                    break
                }
                val charAt = s[i]
                val charAt1 = s1[i]
                if (charAt == charAt1) {
                    i++
                    continue
                }
                if (charAt.compareTo(charAt1) >= 0) {
                    break
                }
                result = -1
                break
            }
            result
        }
        // Views are ordered by top edge, smallest first.
        9 -> (holder as View).top - (t as View).top
        // Same ordering as kind 8, with the characters compared directly.
        10 -> {
            val s = holder as String
            val s1 = t as String
            // characters are compared from index 4 on
            var i = 4
            val min = Math.min(s.length, s1.length)
            var result = 1
            while (true) {
                if (i >= min) {
                    val length = s.length
                    val length1 = s1.length
                    if (length == length1) {
                        result = 0
                        break
                    }
                    if (length >= length1) {
                        break
                    }
                    result = -1
                    break
                }
                val charAt = s[i]
                val charAt1 = s1[i]
                if (charAt == charAt1) {
                    i++
                    continue
                }
                if (charAt >= charAt1) {
                    break
                }
                result = -1
                break
            }
            result
        }
        else -> {
            // Views with a higher Z come first.
            val left = holder as View
            val right = t as View
            val cache: WeakHashMap<*, *> = ViewRegistry.cache
            val h = ViewDepth.getZ(left)
            val h1 = ViewDepth.getZ(right)
            if (h > h1) -1 else if (h < h1) 1 else 0
        }
    }
}
