/*
 * Wraps an array of ByteString options as a read-only indexed list: d() reports the array length
 * as the size, get reads the array directly, and the search methods screen out non-ByteString
 * arguments before using the inherited list logic.
 */
package io.bytes;

import java.util.RandomAccess;

/**
 * A list of byte strings with O(1) index access.
 */
public final class SegmentList extends kotlin.collections.h_2 implements RandomAccess {
   public static final int ZERO;
   public final ByteString[] segments;
   public final int[] directory;

   static {
      ZERO = 0;
   }

   public SegmentList(ByteString[] segments, int[] directory) {
      this.segments = segments;
      this.directory = directory;
   }

   @Override
   public boolean contains(Object element) {
      // A non-ByteString element, null included, gives false here and -1 in indexOf and
      // lastIndexOf, without reaching the superclass search.
      return element instanceof ByteString ? super.contains((ByteString)element) : false;
   }

   @Override
   public int d() {
      return this.segments.length;
   }

   @Override
   public Object get(int index) {
      // An index outside 0 to length minus 1 throws ArrayIndexOutOfBoundsException from the array
      // access.
      return this.segments[index];
   }

   @Override
   public int indexOf(Object element) {
      return element instanceof ByteString ? super.indexOf((ByteString)element) : -1;
   }

   @Override
   public int lastIndexOf(Object element) {
      return element instanceof ByteString ? super.lastIndexOf((ByteString)element) : -1;
   }
}
