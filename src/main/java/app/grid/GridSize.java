/*
 * Immutable row and column count pair with value equality, so two sizes with the same counts
 * compare equal and hash alike. The no-argument constructor gives 0 by 0, and area multiplies the
 * two counts.
 */
package app.grid;

import app.permission.CommonUtils;

public final class GridSize {

    public final int rowCount;

    public final int columnCount;

    public GridSize(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    /**
     * No rows and no columns: the size before the grid view has been measured.
     */
    public GridSize() {
        this(0, 0);
    }

    /**
     * Plain int multiplication, so very large counts wrap around; 3 rows by 4 columns gives 12,
     * and either count at 0 gives 0.
     */
    public final int area() {
        return rowCount * columnCount;
    }

    public final int getColumnCount() {
        return columnCount;
    }

    public final int getRowCount() {
        return rowCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridSize)) {
            return false;
        }
        GridSize gridSize = (GridSize) obj;
        return (this.rowCount == gridSize.rowCount) && (this.columnCount == gridSize.columnCount);
    }

    @Override
    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.rowCount);
        // Combines the fields with the usual 31 multiplier; for 2 rows and 3 columns the result is
        // 2*31+3 = 65.
        return Integer.hashCode(this.columnCount) + (iHashCode * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GridSize(rowCount=");
        sb.append(this.rowCount);
        sb.append(", columnCount=");
        return CommonUtils.appendIntAndString(this.columnCount, ")", sb);
    }
}
