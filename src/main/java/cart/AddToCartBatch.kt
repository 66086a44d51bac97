package cart

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources10.StringResourceIds

/**
 * Composables under the lost name cart.AddToCartBatch (an R8 bundle of the app's composables); only
 * the members the built callers use.
 */
object AddToCartBatch {

    /**
     * The account page's header for a signed-out user (account2.AccountPageKt, UnLoggedHeaderItem):
     * title, description and the sign-in action, which runs [onSignInClick].
     * Guess: the lost header's layout; its texts are the account's signed-out strings.
     */
    @Composable
    fun UnLoggedHeader(onSignInClick: () -> Any?, modifier: Modifier) {
        Column(modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(StringResourceIds.my_account_unlogged_title))
            Text(stringResource(StringResourceIds.my_account_unlogged_description))
            Button(onClick = { onSignInClick() }) {
                Text(stringResource(StringResourceIds.my_account_unlogged_signin_action))
            }
        }
    }
}
