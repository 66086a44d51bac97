/*
 * Immutable pair of a ResponseStatus and a wait in milliseconds; fatalError pairs FATAL_ERROR with
 * -1, withNextRequestWait pairs OK with the given wait, and equals and hashCode use both fields.
 */
package app.transport2;

public final class BackendResponse {
    public final ResponseStatus responseStatus;
    public final long nextRequestWaitMillis;

    public BackendResponse(ResponseStatus responseStatus, long nextRequestWaitMillis) {
        // Rejecting null here lets equals, hashCode and toString dereference the status without
        // checks.
        if (responseStatus == null) {
            throw new NullPointerException("Null status");
        }
        this.responseStatus = responseStatus;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static BackendResponse fatalError() {
        return new BackendResponse(ResponseStatus.FATAL_ERROR, -1L);
    }

    public static BackendResponse withNextRequestWait(long _millis) {
        return new BackendResponse(ResponseStatus.OK, _millis);
    }

    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    public final ResponseStatus getStatus() {
        return this.responseStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BackendResponse)) {
            return false;
        }
        BackendResponse backendResponse = (BackendResponse) obj;
        ResponseStatus responseStatus = backendResponse.responseStatus;
        return this.responseStatus.equals(responseStatus) && this.nextRequestWaitMillis == backendResponse.nextRequestWaitMillis;
    }

    @Override
    public final int hashCode() {
        ResponseStatus responseStatus = this.responseStatus;
        long nextRequestWaitMillis = this.nextRequestWaitMillis;
        // Enum hashCode is identity-based, so this hash can differ from one process run to the
        // next.
        int i = (responseStatus.hashCode() ^ 1000003) * 1000003;
        // The long is folded by xoring its high and low 32 bits: 5 gives 5, while -1 from
        // fatalError gives 0xFFFFFFFF00000000, which casts to 0, so the status term alone decides.
        return i ^ (int) (nextRequestWaitMillis >>> 32 ^ nextRequestWaitMillis);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        ResponseStatus responseStatus = this.responseStatus;
        long nextRequestWaitMillis = this.nextRequestWaitMillis;
        return sb.append("BackendResponse{status=").append(responseStatus).append(", nextRequestWaitMillis=").append(nextRequestWaitMillis).append("}").toString();
    }
}
