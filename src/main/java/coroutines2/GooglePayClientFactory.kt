/*
 * Builds a Google Pay payments client and picks its wallet environment from the app's
 * configuration: production only when AppConfig reports PROD, test for every other environment. It
 * is the Resumable that GooglePayReadinessChecker asks for a client.
 */
package coroutines2

import android.content.Context
import app.config9.AppConfig
import app.config9.Environment2
import com.google.android.gms.wallet.PaymentsClient as WalletClient
import com.google.android.gms.wallet.Wallet as WalletClients
import com.google.android.gms.wallet.Wallet.WalletOptions as Flags

class GooglePayClientFactory(val context: Context) : Resumable {
  override fun createPaymentsClient(): WalletClient {
    val builder = Flags.Builder()
    // Wallet environment: 1 = production, 3 = test
    builder.setEnvironment(if (AppConfig.environment == Environment2.PROD) 1 else 3)
    val options: Flags = builder.build()
    return WalletClients.getPaymentsClient(context, options)
  }
}
