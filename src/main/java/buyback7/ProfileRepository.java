/*
 * Suspend-style profile operations, each taking a Continuation and returning Object, plus a plain
 * accessor for the last update date.
 */
package buyback7;

import kotlin.coroutines.Continuation;

import java.util.Date;


public interface ProfileRepository{

    public Object updateBirthDate(String date, Date now, Continuation<Object> continuation2);

    public Object fetchAccount(Continuation<Object> continuation2);

    public Object fetchStatus(Continuation<Object> continuation2);

    public Date getLastUpdated();	
}
