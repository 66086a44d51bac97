package coroutines2;

import com.google.android.gms.wallet.PaymentsClient;

/**
 * Builds the Google Pay payments client.
 */
public interface Resumable {
    PaymentsClient createPaymentsClient();
}
