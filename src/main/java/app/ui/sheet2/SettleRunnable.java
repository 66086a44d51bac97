/*
 * Coalesces requests to move a bottom or side sheet to a new state into a single posted runnable.
 * The constructor fixes the sheet kind, the behaviour and the runnable to post; requestState
 * stores the latest requested state and posts the runnable on the sheet's view at most once while
 * the posted flag is set, so several calls before it runs keep only the last state.
 */
package app.ui.sheet2;

import app.tasks.HideRunnable;

import viewcompat.ViewTagStore;

import android.view.View;

import behavior.SheetBehavior;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.WeakHashMap;

public final class SettleRunnable {
   /**
    * 0 for a bottom sheet, 1 for a side sheet; requestState casts sheet and settleAction according
    * to this value.
    */
   public final int sheetKind;
   public final SheetBehavior sheet;
   /**
    * Overwritten by each accepted request, so it holds the most recent state asked for.
    */
   public int pendingState;
   /**
    * Set when the runnable is posted; while true, further requests only update pendingState.
    */
   public boolean posted;
   public final Runnable settleAction;

   public SettleRunnable(BottomSheetBehavior bottomSheetBehavior) {
      super();
      this.sheetKind = 0;
      this.sheet = bottomSheetBehavior;
      this.settleAction = new HideRunnable(15, this);
   }

   public SettleRunnable(SideSheetBehavior sideSheetBehavior) {
      super();
      this.sheetKind = 1;
      this.sheet = sideSheetBehavior;
      this.settleAction = new com.appsflyer.internal.e_2(23, this);
   }

   public final void requestState(int state) {
      Runnable runnable = this.settleAction;
      SheetBehavior behavior = this.sheet;
      switch (this.sheetKind) {
         case 0:
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior)behavior;
            // Requests are ignored, leaving pendingState unchanged, when the behaviour's U
            // reference or its target is null.
            if (bottomSheetBehavior.U != null && bottomSheetBehavior.U.get() != null) {
               this.pendingState = state;
               if (!this.posted) {
                  View view = (View)bottomSheetBehavior.U.get();
                  HideRunnable hideRunnable = (HideRunnable)runnable;
                  WeakHashMap weakHashMap = ViewTagStore.viewTags;
                  // postOnAnimation runs the runnable on the view's next animation frame; posting
                  // once means calls state 4, then state 3 before that frame leave one queued run
                  // with pendingState 3.
                  view.postOnAnimation(hideRunnable);
                  this.posted = true;
               }
            }
            break;
         default:
            SideSheetBehavior sideSheetBehavior = (SideSheetBehavior)behavior;
            // The side sheet path mirrors the bottom sheet one, using the behaviour's p reference
            // and its own runnable type.
            if (sideSheetBehavior.p != null && sideSheetBehavior.p.get() != null) {
               this.pendingState = state;
               if (!this.posted) {
                  View view2 = (View)sideSheetBehavior.p.get();
                  com.appsflyer.internal.e_2 sideRunnable = (com.appsflyer.internal.e_2)runnable;
                  WeakHashMap weakHashMap2 = ViewTagStore.viewTags;
                  view2.postOnAnimation(sideRunnable);
                  this.posted = true;
               }
            }
      }
   }
}
