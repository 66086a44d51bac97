package app.tracking2;

import app.log2.ConsoleLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the optional identifiers of a tracking plan; the type tag decides how toString renders it.
 */
public final class TrackingPlan {
    public final int type;
    public String branch;
    public String source;
    public String version;
    public String versionId;

    public TrackingPlan() {
        // The no-argument form always gets type 1.
        this.type = 1;
    }

    public TrackingPlan(final int i, String str, String str2, String str3, String str4) {
        this.type = i;
        this.branch = str;
        this.source = str2;
        this.version = str3;
        this.versionId = str4;
    }

    // Same values, tagged with type 2.
    public final TrackingPlan copy() {
        return new TrackingPlan(2, this.branch, this.source, this.version, this.versionId);
    }

    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        String str = this.branch;
        try {
            // Null and empty strings are both left out, so an all-empty plan serialises as an
            // empty object.
            if (str != null && str.length() != 0) {
                jSONObject.put("branch", str);
            }
            String str2 = this.source;
            if (str2 != null && str2.length() != 0) {
                jSONObject.put("source", str2);
            }
            String str3 = this.version;
            if (str3 != null && str3.length() != 0) {
                jSONObject.put("version", str3);
            }
            String str4 = this.versionId;
            if (str4 == null || str4.length() == 0) {
                return jSONObject;
            }
            jSONObject.put("versionId", str4);
            return jSONObject;
        } catch (final JSONException e) {
            // On failure the keys written so far are still returned, so callers never get null.
            ConsoleLogger.INSTANCE.error("JSON Serialization of tacking plan object failed");
            return jSONObject;
        }
    }

    @Override
    public String toString() {
        // Only type 0 has a custom form; types 1 and 2 from the constructors above fall to the
        // default.
        switch(this.type) {
            case 0:
                JSONObject jSONObject = new JSONObject();
                try {
                    final String number = this.branch;
                    if(number != null) {
                        // Only the first three characters are kept; a branch shorter than three
                        // characters throws StringIndexOutOfBoundsException.
                        jSONObject.put("number", number.substring(0, 3));
                    }
                    // putOpt with a null value adds nothing, so holderName never appears in the
                    // output.
                    jSONObject.putOpt("holderName", null);
                } catch (final JSONException ex) {
                    throw new RuntimeException("UnencryptedCard toString() failed.", (Throwable)ex);
                }
                return jSONObject.toString();
            default:
                return super.toString();
        }
    }
}
