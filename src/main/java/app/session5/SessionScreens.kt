package app.session5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.colors.LocalColorPalette
import app.common.TopBar
import app.profile.ProfileItemModel
import app.resources10.StringResourceIds
import com.google.android.gms.internal.measurement.O1_2

object SessionScreens {

    /**
     * The my profile screen: a top bar whose back arrow calls [onNavigationClick], then the
     * sections' rows in order (ScreenContentLambda kind 4 passes the profile view model's state).
     */
    @Composable
    internal fun showSectionsBar(sections: List<List<ProfileItemModel>>, onNavigationClick: () -> Unit) {
        // Guess: a Scaffold with a top bar over a LazyColumn of the rows; no surviving file shows
        // this version's layout.
        O1_2.e {
            Scaffold(
                topBar = {
                    // Guess: the screen's title is the account's "my profile" entry.
                    TopBar(
                        title = stringResource(StringResourceIds.account_my_profile_title),
                        navigationIcon = {
                            IconButton(onClick = onNavigationClick) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                            }
                        },
                    )
                },
            ) { padding ->
                LazyColumn(Modifier.padding(padding)) {
                    sections.forEach { section ->
                        section.forEachIndexed { index, item ->
                            // The last row of a section is followed by a gap, the others by a line.
                            item { showSessionCard(item, index == section.lastIndex) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws one profile row and then either a spacing gap or a separator line, depending on
     * whether the row is the last of its section ([selected], as showSectionsBar passes it).
     */
    @Composable
    internal fun showSessionCard(item: ProfileItemModel, selected: Boolean) {
        // Guess: a plain Row, Text and Icon with these paddings and sizes stand in for the lost
        // ListRow, Gap and HorizontalSeparator (LostSessionScreens keeps that body).
        // The background is applied before the test tag, so the tagged node covers the painted
        // row.
        Row(
            modifier = Modifier
                .background(Color(LocalColorPalette.current.background.staticDefaultHi.toULong()))
                .testTag(item.testTag)
                .fillMaxWidth()
                .clickable(onClick = item.onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = item.title,
                modifier = Modifier.weight(1f),
                color = item.theme.getPrimaryColor(true),
                style = item.theme.getPrimaryStyle(),
            )
            item.rightIcon?.let { Icon(painterResource(it), contentDescription = null) }
        }
        when {
            // The last row of a section is followed by a gap instead of a separator line
            selected -> Spacer(Modifier.height(16.dp))

            else -> HorizontalDivider()
        }
    }

}
