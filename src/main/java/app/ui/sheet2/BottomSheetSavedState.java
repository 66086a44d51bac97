/*
 * Saves and restores five bottom sheet settings across a Parcel on top of the base saved state.
 * One constructor copies them from a live BottomSheetBehavior, writeToParcel writes them, and the
 * Parcel constructor reads them back in the same order.
 */
package app.ui.sheet2;

import animation.listeners.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import savedstate.BaseSavedState;

public final class BottomSheetSavedState extends BaseSavedState {
   public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new CreatorFactory(2);
   public final int peekHeight;
   public final int state;
   public final boolean hideable;
   public final boolean fitToContents;
   public final boolean skipCollapsed;

   /**
    * The base state is read first, then the five ints in exactly the order writeToParcel uses;
    * only the value 1 counts as true, so any other int reads as false.
    */
   public BottomSheetSavedState(Parcel parcel, ClassLoader classLoader) {
      super(parcel, classLoader);
      this.peekHeight = parcel.readInt();
      this.state = parcel.readInt();
      this.hideable = parcel.readInt() == 1;
      this.fitToContents = parcel.readInt() == 1;
      this.skipCollapsed = parcel.readInt() == 1;
   }

   /**
    * Copies five fields of the behaviour as they stand at save time; later changes to the
    * behaviour are not reflected.
    */
   public BottomSheetSavedState(AbsSavedState parcelable, BottomSheetBehavior bottomSheetBehavior) {
      super(parcelable);
      this.peekHeight = bottomSheetBehavior.L;
      this.state = bottomSheetBehavior.e;
      this.hideable = bottomSheetBehavior.b;
      this.fitToContents = bottomSheetBehavior.I;
      this.skipCollapsed = bottomSheetBehavior.J;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Booleans are written as 1 or 0 after the two ints; changing this order breaks the matching
      // reads in the Parcel constructor.
      super.writeToParcel(parcel, flags);
      parcel.writeInt(this.peekHeight);
      parcel.writeInt(this.state);
      parcel.writeInt(this.hideable ? 1 : 0);
      parcel.writeInt(this.fitToContents ? 1 : 0);
      parcel.writeInt(this.skipCollapsed ? 1 : 0);
   }
}
