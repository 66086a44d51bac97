/*
 * Returns the URL of the first active action of the requested type, scanning in list order, or
 * null when none qualifies or the list is empty.
 */
package app.user.coroutines;

import com.jalnerio.data.apis.user.model.response.orderlines.SelectedDetailedAction;

import java.util.List;

public final class SelectedActionFinder {
    public static String findActionByType(List<SelectedDetailedAction> list, final SelectedDetailedAction.ActionType actionType) {
        for (SelectedDetailedAction next : list) {
            if (next.getActive() && next.getType() == actionType) {
                return next.getUrl();
            }
        }
        return null;
    }
}
