/*
 * A CardScheme value holding a column count; equality and hash both rest on nbColumns alone.
 */
package app.model5;

import app.permission.CommonUtils;

public final class GridColumns implements CardScheme {

   public final int nbColumns;

   public GridColumns(int nbColumns) {
      this.nbColumns = nbColumns;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once; otherwise the other object must be a GridColumns
      // with an equal count, so new GridColumns(3) equals another GridColumns(3) but not
      // GridColumns(4).
      if(this != other) {
         if(!(other instanceof GridColumns)) {
            return false;
         }

         GridColumns otherColumns = (GridColumns)other;
         if(this.nbColumns != otherColumns.nbColumns) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.nbColumns);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("Grid(nbColumns=");
      return CommonUtils.appendIntAndString(this.nbColumns, ")", sb);
   }
}
