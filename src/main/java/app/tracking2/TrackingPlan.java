/*
 * Holds a tracking plan's branch, source, version and versionId strings together with an int type.
 * toJson writes only the non-empty strings. The no-argument constructor sets type 1 with every
 * string null, copy sets type 2, and only the five-argument constructor can set any other value.
 * toString uses type to choose between a JSON text and the default object text.
 */
package app.tracking2;

import app.log2.ConsoleLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackingPlan {
    /**
     * Only toString reads this value: 0 gives a JSON string, and any other value gives
     * Object.toString.
     */
    public final int type;
    public String branch;
    public String source;
    public String version;
    public String versionId;

    public TrackingPlan() {
        this.type = 1;
    }

    public TrackingPlan(final int type, String branch, String source, String version, String versionId) {
        this.type = type;
        this.branch = branch;
        this.source = source;
        this.version = version;
        this.versionId = versionId;
    }

    // Same values, tagged with type 2.
    public final TrackingPlan copy() {
        // The copy receives the same String references, but because the fields are reassigned
        // rather than mutated, later changes here do not reach it.
        return new TrackingPlan(2, this.branch, this.source, this.version, this.versionId);
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        String branch = this.branch;
        try {
            // Null and empty strings are both skipped: branch "main", source null, version "" and
            // versionId "7" give {"branch":"main","versionId":"7"}.
            if (branch != null && branch.length() != 0) {
                json.put("branch", branch);
            }
            String source = this.source;
            if (source != null && source.length() != 0) {
                json.put("source", source);
            }
            String version = this.version;
            if (version != null && version.length() != 0) {
                json.put("version", version);
            }
            String versionId = this.versionId;
            // This early return skips only the final put, so both paths return the same object.
            if (versionId == null || versionId.length() == 0) {
                return json;
            }
            json.put("versionId", versionId);
            return json;
        } catch (final JSONException e) {
            // A JSONException is logged rather than thrown, and the object comes back with
            // whatever keys were added before the failure.
            ConsoleLogger.INSTANCE.error("JSON Serialization of tacking plan object failed");
            return json;
        }
    }

    @Override
    public String toString() {
        // Only type 0 gets the JSON form; types 1 and 2, which the other constructors set, use the
        // inherited text.
        switch(this.type) {
            case 0:
                JSONObject json = new JSONObject();
                try {
                    final String number = this.branch;
                    if(number != null) {
                        // Only the first three characters of branch are written, under the key
                        // number; a branch shorter than three characters makes substring throw
                        // StringIndexOutOfBoundsException, which the catch below does not handle.
                        json.put("number", number.substring(0, 3));
                    }
                    json.putOpt("holderName", null);
                } catch (final JSONException ex) {
                    // Unlike toJson, which logs and carries on, this wraps the failure in an
                    // unchecked exception and throws it.
                    throw new RuntimeException("UnencryptedCard toString() failed.", (Throwable)ex);
                }
                return json.toString();
            default:
                return super.toString();
        }
    }
}
