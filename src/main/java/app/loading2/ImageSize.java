/*
 * Immutable width-and-height pair that rejects values failing Preconditions.isPositive, compares
 * and hashes by both fields, and prints itself as Size(width=…, height=…).
 */
package app.loading2;

import app.checks.Preconditions;

import app.permission.CommonUtils;

/**
 * A size.
 */
public final class ImageSize {
    public final int height;
    public final int width;

    /**
     * Construct a new size.
     *
     * @param width  the width of this size
     * @param height the height of this size
     */
    public ImageSize(int width, int height) {
        // Fields are set before validation, but a failing check throws from the constructor, so no
        // invalid instance reaches a caller.
        this.width = width;
        this.height = height;

        boolean isWidthValid = Preconditions.isPositive(width);

        // Width is checked first, so when both values fail the exception comes from the width
        // check; both messages are identical.
        if (!isWidthValid) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        boolean isHeightValid = Preconditions.isPositive(height);

        if (!isHeightValid) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof ImageSize) {
            ImageSize size = (ImageSize) obj;

            int thisWidth = width;
            int size2Width = size.width;

            if (thisWidth == size2Width) {
                return height == size.height;
            }

            return false;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int widthHash = Integer.hashCode(width);

        int heightHash = Integer.hashCode(height);

        // Integer.hashCode returns the value itself, so width 2 and height 3 give 3 + 2 * 31 = 65,
        // consistent with equals.
        return heightHash + (widthHash * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Size(width=");
        sb.append(width);
        sb.append(", height=");
        // The height and closing ')' go to CommonUtils.appendIntChar, which returns the finished
        // text.
        return CommonUtils.appendIntChar(sb, height, ')');
    }
}
