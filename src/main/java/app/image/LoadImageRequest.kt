/*
 * Holds image-loading options and two callbacks. It defines value equality, hashing and toString
 * by hand over all six properties.
 */
package app.image

public class LoadImageRequest {
    public var circularTransformation: Boolean = false
    public var noFade: Boolean = false
    public var dontTransform: Boolean = false
    public var placeholder: Int = 0
    /**
     * isLoading and onError are lateinit. Reading either one before it is assigned throws
     * UninitializedPropertyAccessException, and that includes calls to equals, hashCode and
     * toString.
     */
    public lateinit var isLoading: (Any) -> Any
    public lateinit var onError: () -> Any

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadImageRequest) return false
        if (circularTransformation != other.circularTransformation) return false
        if (noFade != other.noFade) return false
        if (dontTransform != other.dontTransform) return false
        if (placeholder != other.placeholder) return false
        // Function values use their own equals, which for ordinary lambdas is identity. Two
        // requests built with separately created lambdas are therefore unequal.
        if (isLoading != other.isLoading) return false
        if (onError != other.onError) return false
        return true
    }

    /**
     * Folds the same six properties that equals compares with the 31 multiplier, so equal requests
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = circularTransformation.hashCode()
        result = 31 * result + noFade.hashCode()
        result = 31 * result + dontTransform.hashCode()
        result = 31 * result + placeholder.hashCode()
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + onError.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoadImageRequest(circularTransformation=$circularTransformation, noFade=$noFade, " +
            "dontTransform=$dontTransform, placeholder=$placeholder, isLoading=$isLoading, onError=$onError)"
    }
}
