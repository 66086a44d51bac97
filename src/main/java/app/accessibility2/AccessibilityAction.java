/*
 * Wraps a platform AccessibilityNodeInfo.AccessibilityAction together with an integer action id,
 * an optional ViewFilter and an optional argument class. The static fields and static block build
 * one instance per standard action. Actions whose platform constant exists only from some SDK
 * level get a null platform action on older devices. The five-argument constructor replaces that
 * null with a new platform action built from the id, so platformAction is never null after
 * construction. Equality and hashing look only at the platform action.
 */
package app.accessibility2;

import app.viewcompat.ApiHelper;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityAction {
    public static final AccessibilityAction ACCESSIBILITY_FOCUS;
    /**
     * Int-id constants such as 128 here use the label constructor with a null label, so their
     * platform action is built from the id alone.
     */
    public static final AccessibilityAction CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityAction(128, (String) null);
    public static final AccessibilityAction CLICK;
    public static final AccessibilityAction COLLAPSE = new AccessibilityAction(524288, (String) null);
    public static final AccessibilityAction DISMISS = new AccessibilityAction(1048576, (String) null);
    public static final AccessibilityAction EXPAND = new AccessibilityAction(262144, (String) null);
    public static final AccessibilityAction SCROLL_BACKWARD = new AccessibilityAction(8192, (String) null);
    /**
     * Scroll-direction constants pass the platform's ready-made action plus the framework resource
     * id as actionId, so the platform object is kept as given rather than rebuilt.
     */
    public static final AccessibilityAction SCROLL_DOWN = new AccessibilityAction(
            AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
            android.R.id.accessibilityActionScrollDown,
            null,
            null,
            null);
    public static final AccessibilityAction SCROLL_FORWARD = new AccessibilityAction(4096, (String) null);
    public static final AccessibilityAction SCROLL_LEFT = new AccessibilityAction(
            AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
            android.R.id.accessibilityActionScrollLeft,
            null,
            null,
            null);
    public static final AccessibilityAction SCROLL_RIGHT = new AccessibilityAction(
            AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
            android.R.id.accessibilityActionScrollRight,
            null,
            null,
            null);
    public static final AccessibilityAction SCROLL_UP = new AccessibilityAction(
            AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
            android.R.id.accessibilityActionScrollUp,
            null,
            null,
            null);
    /**
     * Holds either a bit-flag id, such as 16 for CLICK, or, for instances built from a platform
     * constant, a framework resource id.
     */
    public final int actionId;
    /**
     * Null for every instance built in this class.
     */
    public final ViewFilter filter;
    /**
     * Typed as Object, but getPlatformActionId and toString cast it to the platform action type.
     */
    public final Object platformAction;
    /**
     * The CommandArguments subclass describing the arguments the action takes, such as
     * SetTextAction for id 2097152; null when it takes none.
     */
    public final Class viewClass;

    static {
        Object showOnScreenAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN;
        Object scrollToPositionAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION;
        // Below SDK 29 the page actions are null here, and the constructor then creates a platform
        // action from the resource id passed as actionId.
        Object pageUpAction = Build.VERSION.SDK_INT >= 29
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP
                : null;
        Object pageDownAction = Build.VERSION.SDK_INT >= 29
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN
                : null;
        Object pageLeftAction = Build.VERSION.SDK_INT >= 29
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT
                : null;
        Object pageRightAction = Build.VERSION.SDK_INT >= 29
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT
                : null;
        Object contextClickAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK;
        Object setProgressAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS;
        Object moveWindowAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW;
        Object showTooltipAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
        Object hideTooltipAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
        Object pressAndHoldAction = Build.VERSION.SDK_INT >= 30
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD
                : null;
        Object imeEnterAction = Build.VERSION.SDK_INT >= 30
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER
                : null;
        Object dragStartAction = Build.VERSION.SDK_INT >= 32
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START
                : null;
        Object dragDropAction = Build.VERSION.SDK_INT >= 32
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP
                : null;
        Object dragCancelAction = Build.VERSION.SDK_INT >= 32
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL
                : null;
        Object showTextSuggestionsAction = Build.VERSION.SDK_INT >= 33
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS
                : null;
        // The scroll-in-direction action is fetched through ApiHelper, and only on SDK 34 and
        // later.
        Object scrollInDirectionAction = Build.VERSION.SDK_INT >= 34
                ? ApiHelper.getActionScrollInDirection()
                : null;
        // These instances are created but not stored in any field.
        new AccessibilityAction(1, (String) null);
        new AccessibilityAction(2, (String) null);
        new AccessibilityAction(4, (String) null);
        new AccessibilityAction(8, (String) null);
        CLICK = new AccessibilityAction(16, (String) null);
        new AccessibilityAction(32, (String) null);
        ACCESSIBILITY_FOCUS = new AccessibilityAction(64, (String) null);
        // The second argument is an argument class, so this selects the class-taking constructor,
        // which passes a null label.
        new AccessibilityAction(256, GranularityNavigationAction.class);
        new AccessibilityAction(512, GranularityNavigationAction.class);
        new AccessibilityAction(1024, HtmlNavigationAction.class);
        new AccessibilityAction(2048, HtmlNavigationAction.class);
        new AccessibilityAction(16384, (String) null);
        new AccessibilityAction(32768, (String) null);
        new AccessibilityAction(65536, (String) null);
        new AccessibilityAction(131072, SetSelectionAction.class);
        new AccessibilityAction(2097152, SetTextAction.class);
        new AccessibilityAction(showOnScreenAction, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityAction(scrollToPositionAction, android.R.id.accessibilityActionScrollToPosition, null, null, ScrollToPositionAction.class);
        new AccessibilityAction(pageUpAction, android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityAction(pageDownAction, android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityAction(pageLeftAction, android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityAction(pageRightAction, android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityAction(contextClickAction, android.R.id.accessibilityActionContextClick, null, null, null);
        new AccessibilityAction(setProgressAction, android.R.id.accessibilityActionSetProgress, null, null, SetProgressAction.class);
        new AccessibilityAction(moveWindowAction, android.R.id.accessibilityActionMoveWindow, null, null, MoveWindowAction.class);
        new AccessibilityAction(showTooltipAction, android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityAction(hideTooltipAction, android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityAction(pressAndHoldAction, android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityAction(imeEnterAction, android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityAction(dragStartAction, android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityAction(dragDropAction, android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityAction(dragCancelAction, android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityAction(showTextSuggestionsAction, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        new AccessibilityAction(scrollInDirectionAction, android.R.id.accessibilityActionScrollInDirection, null, null, null);
    }

    public AccessibilityAction(int actionId, String label) {
        this(null, actionId, label, null, null);
    }

    public AccessibilityAction(int actionId, Class viewCommandArgumentClass) {
        this(null, actionId, null, null, viewCommandArgumentClass);
    }

    /**
     * A non-null platformAction is kept as is, and label is then ignored. A null one is replaced
     * by a new platform action made from actionId and label.
     */
    public AccessibilityAction(Object platformAction, int actionId, String label, ViewFilter filter, Class viewClass) {
        this.actionId = actionId;
        this.filter = filter;
        if (platformAction == null) {
            platformAction = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
        }
        this.platformAction = platformAction;
        this.viewClass = viewClass;
    }

    public int getPlatformActionId() {
        // For instances built from an int this returns that int. For the ones built from platform
        // constants it returns the platform's own id.
        return ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getId();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof AccessibilityAction)) {
            return false;
        }
        Object obj = this.platformAction;
        Object obj2 = ((AccessibilityAction) o).platformAction;
        // actionId, filter and viewClass take no part in equality, so two instances wrapping equal
        // platform actions are equal.
        if (obj == null) {
            return obj2 == null;
        }
        return obj.equals(obj2);
    }

    @Override
    public int hashCode() {
        Object obj = this.platformAction;
        // Hashes the same single field that equals compares, giving 0 when it is null.
        return obj != null ? obj.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        // When the int id maps to ACTION_UNKNOWN and the platform action has a label, the label is
        // shown instead. A custom action labeled Archive prints "AccessibilityActionCompat:
        // Archive".
        String name = NodeInfo.actionName(this.actionId);
        if (name.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel() != null) {
            name = ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel().toString();
        }
        sb.append(name);
        return sb.toString();
    }
}
