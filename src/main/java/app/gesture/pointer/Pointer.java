/*
 * Mutable record of one pointer's index, position and visibility. equals, hashCode and toString
 * are all value-based over the four fields. A new Pointer starts hidden, and the setters change
 * fields in place, so a Pointer used as a hash key or set element must not be changed while it is
 * stored.
 */
package app.gesture.pointer;

import hashing.HashUtils;

public final class Pointer {
    public final int pointerIdx;
    public float x;
    public float y;
    public boolean visible;

    public Pointer(int pointerIdx) {
        this.pointerIdx = pointerIdx;
        // -1 marks a position that has not been set yet
        this.x = -1.0f;
        this.y = -1.0f;
        this.visible = false;
    }

    public final void setX(float x) {
        this.x = x;
    }

    public final void setY(float y) {
        this.y = y;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        Pointer current = this;
        // The same reference returns true at once, skipping every field check.
        if ((current != other)) {
            if (!(other instanceof Pointer)) {
                return false;
            } else {
                Pointer that = (Pointer) other;
                if(current.pointerIdx == that.pointerIdx) {
                    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                    // unlike ==, which keeps equals consistent with hashCode.
                    if (Float.compare(current.x, that.x) == 0
                            && Float.compare(current.y, that.y) == 0) {
                        return current.visible == that.visible;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31 through HashUtils.combine. The visibility
        // hash is added last, without a further multiply.
        int result = HashUtils.combine(HashUtils.combine(Integer.hashCode(this.pointerIdx) * 31, this.x, 31), this.y, 31);
        return Boolean.hashCode(this.visible) + result;
    }

    @Override
    public final String toString() {
        int pointerIdx = this.pointerIdx;
        float x = this.x;
        float y = this.y;
        boolean visible = this.visible;
        return new StringBuilder().append("Pointer(pointerIdx=").append(pointerIdx).append(", x=").append(x).append(", y=").append(y).append(", visible=").append(visible).append(")").toString();
    }
}
