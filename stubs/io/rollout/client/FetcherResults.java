// Stand-in for the io.rollout.rox SDK's fetch result (the SDK is not served here): the status, the
// configuration's signed date, whether it changed, and the error of a failed fetch.
package io.rollout.client;

import java.util.Date;

public class FetcherResults {
    private final FetcherStatus fetcherStatus;
    private final Date creationDate;
    private final boolean hasChanges;
    private final Exception errorDetails;

    public FetcherResults(FetcherStatus fetcherStatus, Date creationDate, boolean hasChanges, Exception errorDetails) {
        this.fetcherStatus = fetcherStatus;
        this.creationDate = creationDate;
        this.hasChanges = hasChanges;
        this.errorDetails = errorDetails;
    }

    public boolean hasChanges() {
        return hasChanges;
    }
}
