package buyback7;

import java.util.Date;

import continuation.Continuation2;

public interface ProfileRepository{

    public Object updateBirthDate(String date, Date now, Continuation2 continuation2);

    public Object fetchAccount(Continuation2 continuation2);

    public Object fetchStatus(Continuation2 continuation2);

    /**
     * The only member that returns without taking a continuation.
     */
    public Date getLastUpdated();	
}
