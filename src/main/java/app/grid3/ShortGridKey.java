/*
 * Compares and hashes a key made of three int dimensions, two 3-D short arrays, a 2-D short array
 * and a short vector. equals checks the dimensions first, then cube1 and cube2 slice by slice with
 * CommonUtils.shortMatrixEquals, then matrix and vector. hashCode folds the same fields in the
 * same order, using multipliers 37 and 257 and the ContentComposables hash helpers.
 */
package app.grid3;

import app.support2.ContentComposables;
import app.utils.CommonUtils;

public final class ShortGridKey {
    public int dim0;
    public int dim1;
    public int dim2;
    public short[][][] cube1;
    public short[][][] cube2;
    public short[][] matrix;
    public short[] vector;

    @Override
    public boolean equals(Object other) {
        // A null or differently typed argument falls through to false.
        if (other != null && other instanceof ShortGridKey) {
            ShortGridKey other2 = (ShortGridKey) other;
            if (dim0 == other2.dim0 && dim1 == other2.dim1 && dim2 == other2.dim2) {
                // every slice is compared, without stopping at the first mismatch
                boolean cube1Equal;
                // Arrays of different length are unequal without any slice being compared; cube1
                // and cube2 must be non-null on both sides or reading length throws.
                if (cube1.length != other2.cube1.length) {
                    cube1Equal = false;
                } else {
                    cube1Equal = true;
                    for (int i = cube1.length - 1; i >= 0; i--) {
                        cube1Equal &= CommonUtils.shortMatrixEquals(cube1[i], other2.cube1[i]);
                    }
                }
                // cube2 is only examined once cube1 matches.
                if (cube1Equal) {
                    boolean cube2Equal;
                    if (cube2.length != other2.cube2.length) {
                        cube2Equal = false;
                    } else {
                        cube2Equal = true;
                        for (int i = cube2.length - 1; i >= 0; i--) {
                            cube2Equal &= CommonUtils.shortMatrixEquals(cube2[i], other2.cube2[i]);
                        }
                    }
                    if (cube2Equal && CommonUtils.shortMatrixEquals(this.matrix, other2.matrix)
                            && CommonUtils.shortArrayEquals(this.vector, other2.vector)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: dims 1, 2, 3 give ((1*37+2)*37+3)*37 = 53502; int overflow simply wraps around.
        int h = (((dim0 * 37) + dim1) * 37 + dim2) * 37;
        int result = 0;
        for (short[][] item : cube1) {
            result = (result * 257) + ContentComposables.hashShortArrays(item);
        }
        int acc = (result + h) * 37;
        int res2 = 0;
        for (short[][] item2 : cube2) {
            res2 = 257 * res2;
            res2 += ContentComposables.hashShortArrays(item2);
        }
        int i = (ContentComposables.hashShortArrays(this.matrix) + (res2 + acc) * 37) * 37;
        return ContentComposables.hashShorts(this.vector) + i;
    }
}
