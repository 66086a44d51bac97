/*
 * A growable sequence of bits stored in 64-bit words linked through next. Each method handles
 * indexes below 64 itself and forwards larger ones to the next word with 64 subtracted. insertBit
 * and removeBit shift every later bit up or down by one across word boundaries, and countSetBefore
 * counts the set bits below an index.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.util.Clock;

// Guess: the lost time.Clock is play-services' Clock, as Preconditions beside it is play-services'.

// Bits beyond index 63 live in a chained ChainedBitSet held in next.
public final class ChainedBitSet {
  public long bits;
  public Object next;
  public final int variant;

  /**
   * Variant 0 keeps a Clock in next, and its toString falls back to Object's. Variant 1 is the
   * bit-set form.
   */
  public ChainedBitSet(Clock next) {
    this.variant = 0;
    Preconditions.checkNotNull(next);
    this.next = next;
  }

  public ChainedBitSet() {
    this.variant = 1;
    this.bits = 0L;
  }

  public void clearBit(int index) {
    if (index >= 64) {
      ChainedBitSet child = (ChainedBitSet) this.next;
      if (child != null) {
        child.clearBit(index - 64);
      }
    } else {
      this.bits &= ~(1L << index);
    }
  }

  /**
   * The index >= 64 branches avoid 1L << 64, which Java reduces to 1L << 0. For example, bits
   * 0b1011 with index 3 are masked by 0b111 and give 2.
   */
  public int countSetBefore(int index) {
    ChainedBitSet child = (ChainedBitSet) this.next;
    if (child == null) {
      if (index >= 64) {
        return Long.bitCount(this.bits);
      }
      return Long.bitCount(this.bits & (1L << index) - 1L);
    }
    if (index < 64) {
      return Long.bitCount(this.bits & (1L << index) - 1L);
    }
    int lowerCount = child.countSetBefore(index - 64);
    return Long.bitCount(this.bits) + lowerCount;
  }

  public void ensureNext() {
    if ((ChainedBitSet) this.next == null) {
      this.next = new ChainedBitSet();
    }
  }

  /**
   * Reading past bit 63 allocates empty words through ensureNext, so getBit can grow the chain.
   */
  public boolean getBit(int index) {
    if (index >= 64) {
      ensureNext();
      return ((ChainedBitSet) this.next).getBit(index - 64);
    }
    return (this.bits & 1L << index) != 0L;
  }

  public void insertBit(int index, boolean value) {
    if (index >= 64) {
      ensureNext();
      ((ChainedBitSet) this.next).insertBit(index - 64, value);
    } else {
      long bits = this.bits;
      boolean carry;
      // The top bit is about to be shifted out, so it is saved and carried into bit 0 of the next
      // word.
      if ((0x8000000000000000L & bits) != 0L) {
        carry = true;
      } else {
        carry = false;
      }
      long mask = (1L << index) - 1L;
      // Bits at and above index move up one place. For example, 0b1011 at index 2 becomes 0b10011,
      // and the new bit is then written at index 2.
      this.bits = (bits & ~mask) << 1 | bits & mask;
      if (value) {
        setBit(index);
      } else {
        clearBit(index);
      }
      // An existing next word must shift even when the carry is zero, so that the whole sequence
      // moves up together.
      if (carry || (ChainedBitSet) this.next != null) {
        ensureNext();
        ((ChainedBitSet) this.next).insertBit(0, carry);
      }
    }
  }

  public boolean removeBit(int index) {
    if (index >= 64) {
      ensureNext();
      return ((ChainedBitSet) this.next).removeBit(index - 64);
    }
    long bit = 1L << index;
    long bits = this.bits;
    boolean wasSet = (bits & bit) != 0L;
    long cleared = bits & ~bit;
    this.bits = cleared;
    long lowMask = bit - 1L;
    // Bits above index move down one place, and bit 63 ends up zero, ready to take the next word's
    // bit 0. For example, 0b10110 with index 1 becomes 0b1010.
    this.bits = cleared & lowMask | Long.rotateRight(~lowMask & cleared, 1);
    ChainedBitSet child = (ChainedBitSet) this.next;
    if (child != null) {
      if (child.getBit(0)) {
        setBit(63);
      }
      ((ChainedBitSet) this.next).removeBit(0);
    }
    return wasSet;
  }

  public void clearAll() {
    this.bits = 0L;
    ChainedBitSet child = (ChainedBitSet) this.next;
    if (child != null) {
      child.clearAll();
    }
  }

  public void setBit(int index) {
    if (index >= 64) {
      ensureNext();
      ((ChainedBitSet) this.next).setBit(index - 64);
    } else {
      this.bits |= 1L << index;
    }
  }

  @Override
  public String toString() {
    switch (variant) {
      case 1:
        // Higher words print first, joined by "xx", and toBinaryString drops the leading zeros of
        // each word.
        return (ChainedBitSet) this.next == null ? Long.toBinaryString(this.bits) : ((ChainedBitSet) this.next).toString() + "xx" + Long.toBinaryString(this.bits);
      default:
        return super.toString();
    }
  }
}
