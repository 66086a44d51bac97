/*
 * Supplies the SQL text for a Room SharedSQLiteStatement, picking one of 29 fixed DELETE or UPDATE
 * statements by the queryId given at construction. Room asks createQuery for the text when it
 * compiles the shared statement and then reuses that compiled form. Because queryId is final, an
 * instance always yields the same text, so the reused statement stays consistent with its bound
 * parameters.
 */
package app.db;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class WorkQueryStatement extends SharedSQLiteStatement {
    /**
     * Values 0 to 27 select a listed statement; any other value, negative ones included, falls
     * through to the default that empties cart_supported_country.
     */
    public final int queryId;

    public WorkQueryStatement(RoomDatabase database, int queryId) {
        super(database);
        this.queryId = queryId;
    }

    @Override
    public String createQuery() {
        switch (queryId) {
            case 0:
                return "DELETE FROM marketplaces";
            case 1:
                return "DELETE FROM markets";
            case 2:
                return "DELETE FROM price_drop_alert WHERE alertId = ?";
            case 3:
                return "DELETE FROM price_drop_alert";
            case 4:
                return "DELETE FROM logged_in_user";
            case 5:
                return "DELETE FROM local_history_search";
            case 6:
                // Keeps the newest searches by updatedDate, up to the bound limit, and deletes
                // every other row; with a limit of 3 and five distinct searches, the two oldest
                // are removed.
                return "\n        DELETE FROM local_history_search where search NOT IN \n        (SELECT search from local_history_search ORDER BY updatedDate DESC LIMIT ?)\n        ";
            case 7:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 8:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 9:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 10:
                return "DELETE FROM WorkProgress";
            case 11:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 12:
                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            case 13:
                // The override returns to Long.MAX_VALUE only while the stored override generation
                // still equals the bound value, so a newer override set under a later generation
                // is left alone.
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
            case 14:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 15:
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            case 16:
                // A row in state 2, 3 or 5 is deleted only when no dependency row lists it as
                // prerequisite for a work spec outside those states.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            case 17:
                return "UPDATE workspec SET generation=generation+1 WHERE id=?";
            case 18:
                return "UPDATE workspec SET stop_reason=? WHERE id=?";
            case 19:
                return "DELETE FROM workspec WHERE id=?";
            case 20:
                return "UPDATE workspec SET state=? WHERE id=?";
            case 21:
                return "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
            case 22:
                return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
            case 23:
                return "UPDATE workspec SET output=? WHERE id=?";
            case 24:
                return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
            case 25:
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            case 26:
                return "DELETE FROM worktag WHERE work_spec_id=?";
            case 27:
                return "DELETE FROM cart_supported_country WHERE type = ?";
            // Also covers queryId 28, the last of the 29 statements.
            default:
                return "DELETE FROM cart_supported_country";
        }
    }
}
