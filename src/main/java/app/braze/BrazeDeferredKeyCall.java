/*
 * Defers one static call that takes a target, a key and a value, picked by a case number and run
 * only when invoke is called. Two constructors fill the same fields in different argument orders.
 * In invoke, each case casts the fields to the types its target method needs.
 */
package app.braze;

import bo.app.a3_2;
import bo.app.g9;
import bo.app.ib_2;
import bo.app.n2_2;
import bo.app.r1_2;

import com.braze.configuration.CachedConfigurationProvider;
import com.braze.models.inappmessage.InAppMessageBase;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BrazeDeferredKeyCall implements Function0 {
    public final int caseId;
    public final Object target;
    public final Serializable key;
    public final Object value;

    public BrazeDeferredKeyCall(int caseId, Serializable key, Object target, Object value) {
        this.caseId = caseId;
        this.target = target;
        this.key = key;
        this.value = value;
    }

    /**
     * Used for the r1_2 cases; the key is a String, which fits the Serializable field.
     */
    public BrazeDeferredKeyCall(r1_2 target, Object value, String key, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.value = value;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // Each cast must match what the constructor received, or invoke throws
                // ClassCastException.
                return CachedConfigurationProvider.b((n2_2) this.target, (String) this.key, this.value);
            case 1:
                return g9.a((ib_2) this.target, (HashMap) this.key, (JSONObject) this.value);
            case 2:
                return r1_2.a((r1_2) this.target, (a3_2) this.value, (String) this.key);
            case 3:
                return r1_2.a((r1_2) this.target, (InAppMessageBase) this.value, (String) this.key);
            // Handles case 4 and any other id not listed above.
            default:
                return r1_2.a((r1_2) this.target, (JSONArray) this.value, (String) this.key);
        }
    }
}
