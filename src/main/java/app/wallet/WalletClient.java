/*
 * Extends ApiClient with one call, loadWallet, which fills a library builder with 23705 and a
 * VariantHolder made from 14 and the given WalletDetails, then passes the built result to the
 * inherited submitCall with 0 and returns its Task.
 */
package app.wallet;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import app.api.ApiClient;
import app.api.ApiOptions;
import app.api.ApiSettings;
import app.holder.VariantHolder;
import app.util.ext.ApiSpec;

public final class WalletClient extends ApiClient {
    public WalletClient(Context context, ApiSpec settings, ApiOptions callbacks, ApiSettings failedListener) {
        super(context, settings, callbacks, failedListener);
    }

    public final Task loadWallet(final WalletDetails details) {
        com.google.android.gms.common.api.internal.l_2 builder = com.google.android.gms.common.api.internal.l_2.b();
        builder.c = 23705;
        builder.d = new VariantHolder(14, details);
        return submitCall(0, builder.a());
    }
}
