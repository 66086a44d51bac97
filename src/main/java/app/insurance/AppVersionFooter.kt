package app.insurance

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources10.StringResourceIds

/**
 * The account page's footer (account2.AccountPageKt, FooterItem; the first commit calls it on the
 * BannerRenderer facade): the market switch and the app's version; a tap runs [onClick].
 * Guess: the lost footer's layout.
 */
@Composable
fun AppVersionFooter(appVersion: String, onClick: () -> Any?, modifier: Modifier) {
    Column(modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp)) {
        Text(stringResource(StringResourceIds.my_account_market_switch))
        Text(stringResource(StringResourceIds.about_version, appVersion))
    }
}
