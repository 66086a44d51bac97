/*
 * Gathers unrelated helpers that share no state. The abstract class builds ids from a seconds
 * timestamp and a random part that each subclass supplies. The companion adds Compose border and
 * clipping modifiers, a list of the app's running processes, conversions between Kotlin and Java
 * class objects, a random int drawn from a closed range, and size shrinking.
 */
package app.compose5

import android.app.ActivityManager
import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.ui.graphics.graphicsLayer
import kotlin.reflect.KClass as ReflectedClass
import app.ids2.AbstractId
import app.ids2.Uuid128
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.geometry.Size as PackedSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Shape as OutlineShape
import androidx.compose.ui.graphics.SolidColor as SolidBrush
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.Reflection
import kotlin.math.max
import kotlin.ranges.IntRange
import process.ProcessInfoItem
import kotlin.random.Random as RandomBase

abstract class ModifierUtils {

    /**
     * Subclasses supply this value; it is passed unchanged as the second Long of every id from
     * createUniqueId.
     */
    abstract fun getRandomPart(): Long
    
    /**
     * Creates an id from the current time in seconds (upper 32 bits) and [getRandomPart].
     */
    open fun createUniqueId(): AbstractId {
        val timestamp = System.currentTimeMillis() / 1000L
        val randomPart = getRandomPart()
        // Shifting left by 32 leaves the low 32 bits of the first Long zero; for example, 1000
        // seconds becomes 4294967296000.
        return Uuid128(timestamp shl 32, randomPart)
    }
    
    companion object {
         /**
          * The Long is read as a packed ARGB color and wrapped in a solid brush.
          */
         fun Modifier2.borderWithSolidColor(borderWidth: Float, color: Long, shape: OutlineShape): Modifier2 =
           borderWithBrush(borderWidth, SolidBrush(Color(color)), shape)

        /**
         * borderWidth is wrapped straight into Dp, so callers pass dp, not pixels.
         */
        fun Modifier2.borderWithBrush(borderWidth: Float, brush: SolidBrush, shape: OutlineShape): Modifier2 =
           border(width = Dp(borderWidth), brush = brush, shape = shape)

        fun emptyRangeMessage(from: Number, until: Number): String {
            return "Random range is empty: [$from, $until)."
        }

         /**
          * With clip = true the layer clips drawing to the given shape; clipToBounds keeps the
          * layer's default shape and clips to the layer bounds.
          */
         fun Modifier2.clipToShape(shape: OutlineShape): Modifier2 = graphicsLayer(shape = shape, clip = true)
         fun Modifier2.clipToBounds(): Modifier2 = graphicsLayer(clip = true)

        /**
         * Keeps only processes with this app's uid and flags the one whose name equals
         * applicationInfo.processName; if there is no ActivityManager or no process list, the
         * result is empty.
         */
        fun getSameUidProcesses(context: Context): List<ProcessInfoItem> {
            val currentUid = context.applicationInfo.uid
            val currentPname = context.applicationInfo.processName
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val processes = am?.runningAppProcesses.orEmpty()
            return processes
                .toMutableList()
                .filter { it.uid == currentUid }
                .map { p -> ProcessInfoItem(p.processName, p.pid, p.importance, p.processName == currentPname) }
        }
        
         fun Class<*>.toKotlinClass(): ClassReference = Reflection.getOrCreateKotlinClass(this) as ClassReference

         /**
          * A primitive class maps to its boxed type, and void maps to Void; a non-primitive class,
          * or an unmatched name, is returned as it is.
          */
         fun ReflectedClass<*>.getWrapperJavaClass(): Class<*> {
            val javaClass = (this as ClassBasedDeclarationContainer).jClass
            return if (javaClass.isPrimitive) {
                when (javaClass.name) {
                    "int" -> Int::class.javaObjectType
                    "char" -> Char::class.javaObjectType
                    "boolean" -> Boolean::class.javaObjectType
                    "double" -> Double::class.javaObjectType
                    "float" -> Float::class.javaObjectType
                    "short" -> Short::class.javaObjectType
                    "byte" -> Byte::class.javaObjectType
                    "long" -> Long::class.javaObjectType
                    "void" -> Void::class.java
                    else -> javaClass
                }
            } else {
                javaClass
            }
        }

        fun ReflectedClass<*>.getJavaClass(): Class<*> = (this as ClassBasedDeclarationContainer).jClass

         /**
          * nextInt(from, until) excludes until, so a closed range needs last + 1. When last is
          * Int.MAX_VALUE that would overflow, so the range is shifted down by one and shifted
          * back: 5..MAX_VALUE draws nextInt(4, MAX_VALUE) + 1. A range covering every int uses
          * plain nextInt(). An empty range throws.
          */
         fun IntRange.nextIntInRange(random: RandomBase): Int {
            if (isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $this")
            return if (last < Int.MAX_VALUE) {
                random.nextInt(first, last + 1)
            } else if (first > Int.MIN_VALUE) {
                random.nextInt(first - 1, last) + 1
            } else {
                random.nextInt()
            }
        }

         /**
          * Subtracts value once from each dimension and clamps at zero, so 10x4 shrunk by 6 gives
          * 4x0.
          */
         fun deflateSize(value: Float, size: PackedSize): PackedSize {
            return Size(
                max(0f, size.width - value),
                max(0f, size.height - value)
            )
        }

    }
}
