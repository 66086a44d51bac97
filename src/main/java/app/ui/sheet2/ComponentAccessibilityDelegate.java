/*
 * Carries accessibility behaviour for several unrelated widgets in one delegate, choosing the
 * behaviour by the kind number given at construction and casting target to the type that kind
 * expects. Every node-info case first lets the original delegate fill the node, then adds dismiss,
 * collection-position, hint or checkable details. performAccessibilityAction handles the 1048576
 * action itself only for kinds 0 and 5; all other kinds and actions go to the superclass.
 */
package app.ui.sheet2;

import viewcompat.AccessibilityDelegateCompat;

import app.accessibility2.NodeInfo;

import app.geocode.LocationListenerWrapper;

import app.resources4.R;

import sheet.SheetAccess;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class ComponentAccessibilityDelegate
   extends AccessibilityDelegateCompat {
   /**
    * Selects the branch in every override, and target must match it: 0 CancelableDialog, 1
    * MaterialButtonToggleGroup, 2 MaterialCalendar, 3 CheckableImageButton, 4
    * NavigationMenuItemView, 5 SheetAccess; a mismatch throws ClassCastException.
    */
   public final int kind;
   public final Object target;

   public ComponentAccessibilityDelegate(int i, Object obj) {
    super();
      this.kind = i;
      this.target = obj;
   }

   @Override
   public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
      // Only kind 3 adds anything to the event, copying the button's d value into the checked flag
      // after the default setup.
      switch (kind) {
         case 3:
            super.onInitializeAccessibilityEvent(view, event);
            event.setChecked(((CheckableImageButton)target).d);
            break;
         default:
            super.onInitializeAccessibilityEvent(view, event);
      }
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View view, NodeInfo node) {
      // The original delegate fills the unwrapped platform node before each case adds its own
      // details, so those details are not overwritten by it.
      Object sheetAccess = target;
      View.AccessibilityDelegate accessibilityDelegate = originalDelegate;
      switch (kind) {
         case 0:
               accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, node.unwrap());
               // A cancelable dialog gets the 1048576 action and is marked dismissable; otherwise
               // it is only marked not dismissable and gets no action.
               if (((CancelableDialog)sheetAccess).cancelable) {
                  node.addAction(1048576);
                  node.info.setDismissable(true);
               } else {
                  node.info.setDismissable(false);
               }
               break;
         case 1:
               accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, node.unwrap());
               int groupFlag = MaterialButtonToggleGroup.k;
               // Stays -1 when the view is not a MaterialButton or is not found among the group's
               // children.
               int position = -1;
               MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup)sheetAccess;
               materialButtonToggleGroup.getClass();
               if (view instanceof MaterialButton) {
                  int visibleIndex = 0;
                  // Counts only earlier children that are MaterialButtons for which the group's c
                  // returns true, so for children [button, other view, button] with c true for
                  // both buttons, the third child gets position 1.
                  for (int child = 0; child < materialButtonToggleGroup.getChildCount(); child++) {
                     if (materialButtonToggleGroup.getChildAt(child) == view) {
                        position = visibleIndex;
                        break;
                     }
                     if (materialButtonToggleGroup.getChildAt(child) instanceof MaterialButton
                        && materialButtonToggleGroup.c(child)) {
                        visibleIndex++;
                     }
                  }
               }
               // Reports the button as one cell in a single-row collection, at column position,
               // with the button's o value as the last argument.
               node.setCollectionItemInfo(LocationListenerWrapper.collectionItemInfo(0, 1, position, 1, ((MaterialButton)view).o));
               break;
         case 2:
            accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, node.unwrap());
            sheetAccess = (MaterialCalendar)sheetAccess;
            // The hint names the year-selection toggle when the calendar's m view is visible (0),
            // and the day-selection toggle for any other visibility.
            String string = ((MaterialCalendar)sheetAccess).m.getVisibility() == 0
               ? ((MaterialCalendar)sheetAccess).getString(R.string.mtrl_picker_toggle_to_year_selection)
               : ((MaterialCalendar)sheetAccess).getString(R.string.mtrl_picker_toggle_to_day_selection);
            node.info.setHintText(string);
            break;
         case 3:
               accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, node.unwrap());
               sheetAccess = (CheckableImageButton)sheetAccess;
               // Copies the button's e value to checkable and its d value to checked, matching the
               // event set up for kind 3 above.
               node.setCheckable(((CheckableImageButton)sheetAccess).e);
               node.setChecked(((CheckableImageButton)sheetAccess).d);
               break;
         case 4:
            accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, node.unwrap());
            node.setCheckable(((NavigationMenuItemView)sheetAccess).x);
            break;
         default:
            // Kind 5 and any unknown kind land here, always getting the 1048576 action and being
            // marked dismissable.
            accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, node.unwrap());
            node.addAction(1048576);
            node.info.setDismissable(true);
      }
   }

   @Override
   public boolean performAccessibilityAction(View view, int action, Bundle args) {
      boolean z = false;
      switch (kind) {
         case 0:
            // The dialog is cancelled and the action reported as handled only when it is
            // cancelable; otherwise the superclass decides.
            if (action == 1048576) {
               CancelableDialog cancelableDialog = (CancelableDialog)target;
               if (cancelableDialog.cancelable) {
                  cancelableDialog.cancel();
                  return true;
               }
            }
            return super.performAccessibilityAction(view, action, args);
         case 5:
            // For this action the sheet is set to state 3 and true is returned without calling the
            // superclass; any other action goes to the superclass.
            if (action == 1048576) {
               SheetAccess sheetAccess = (SheetAccess)target;
               sheetAccess.setState(3);
               z = true;
            } else {
               z = super.performAccessibilityAction(view, action, args);
            }
            return z;
         default:
            return super.performAccessibilityAction(view, action, args);
      }
   }
}
