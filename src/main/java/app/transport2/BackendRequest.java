/*
 * Value object pairing a list of event batches with an extras byte array; equality, hashing and
 * text all treat the array by content, not by reference.
 */
package app.transport2;

import app.ui.input.SearchUiState;

import java.util.ArrayList;
import java.util.Arrays;

public final class BackendRequest {
    public final ArrayList eventBatches;
    public final byte[] blobExtras;

    public BackendRequest(ArrayList batches, byte[] extras) {
        this.eventBatches = batches;
        this.blobExtras = extras;
    }

    /**
     * Each call returns a fresh SearchUiState made with 11 and false.
     */
    public static SearchUiState builder() {
        SearchUiState builder = new SearchUiState(11, false);
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BackendRequest)) {
            return false;
        }
        BackendRequest backendRequest = (BackendRequest) obj;
        ArrayList otherBatches = backendRequest.eventBatches;
        // Arrays.equals treats two null extras arrays as equal; a null eventBatches here would
        // throw NullPointerException.
        return this.eventBatches.equals(otherBatches) && Arrays.equals(this.blobExtras, backendRequest.blobExtras);
    }

    @Override
    public final int hashCode() {
        // With null extras Arrays.hashCode gives 0, so the hash is this first term alone.
        int i = (eventBatches.hashCode() ^ 1000003) * 1000003;
        byte[] bArr = blobExtras;
        int extrasHash = Arrays.hashCode(bArr);
        return i ^ extrasHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        ArrayList batches = this.eventBatches;
        // For an empty list and extras {1, 2} the result is BackendRequest{events=[], extras=[1,
        // 2]}.
        StringBuilder stringBuilder = sb.append("BackendRequest{events=").append(batches).append(", extras=");
        byte[] extras = this.blobExtras;
        String string = Arrays.toString(extras);
        return stringBuilder.append(string).append("}").toString();
    }
}
