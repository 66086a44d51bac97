// Stand-in for compose animation-core's VectorizedFloatAnimationSpec(anims: Animations) (lost name
// anim.ViewConfig), whose Animations constructor is internal. Each vector dimension is animated by
// anims.get(index); only the members MultiDelegate calls.
package anim

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D

class ViewConfig(private val anims: Animations) {

    fun computeDuration(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long {
        val i = floats(initialValue)
        val t = floats(targetValue)
        val v = floats(initialVelocity)
        var max = 0L
        for (index in i.indices) {
            max = maxOf(max, anims.get(index).getDurationNanos(i[index], t[index], v[index]))
        }
        return max
    }

    /**
     * Each compute call here builds a new vector from the per-dimension results, whereas Compose's
     * VectorizedFloatAnimationSpec keeps one vector per kind of result (value, velocity, end
     * velocity) and overwrites and returns that same instance on later calls.
     */
    fun computeValue(playTime: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        val i = floats(initialValue)
        val t = floats(targetValue)
        val v = floats(initialVelocity)
        return vector(FloatArray(i.size) { anims.get(it).getValueFromNanos(playTime, i[it], t[it], v[it]) })
    }

    fun computeOffset(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        val i = floats(initialValue)
        val t = floats(targetValue)
        val v = floats(initialVelocity)
        return vector(FloatArray(i.size) { anims.get(it).getEndVelocity(i[it], t[it], v[it]) })
    }

    fun computeKeyframe(playTime: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        val i = floats(initialValue)
        val t = floats(targetValue)
        val v = floats(initialVelocity)
        return vector(FloatArray(i.size) { anims.get(it).getVelocityFromNanos(playTime, i[it], t[it], v[it]) })
    }

    companion object {
        // AnimationVector's get/set/size are internal to compose; the public 1D-4D classes are read instead.
        fun floats(vector: AnimationVector): FloatArray = when (vector) {
            is AnimationVector1D -> floatArrayOf(vector.value)
            is AnimationVector2D -> floatArrayOf(vector.v1, vector.v2)
            is AnimationVector3D -> floatArrayOf(vector.v1, vector.v2, vector.v3)
            is AnimationVector4D -> floatArrayOf(vector.v1, vector.v2, vector.v3, vector.v4)
            else -> throw IllegalArgumentException("Unsupported AnimationVector: $vector")
        }

        fun vector(values: FloatArray): AnimationVector = when (values.size) {
            1 -> AnimationVector1D(values[0])
            2 -> AnimationVector2D(values[0], values[1])
            3 -> AnimationVector3D(values[0], values[1], values[2])
            else -> AnimationVector4D(values[0], values[1], values[2], values[3])
        }
    }
}
