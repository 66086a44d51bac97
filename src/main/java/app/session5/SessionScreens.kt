package app.session5

import androidx.compose.runtime.Composable
import app.providers2.Flags
import app.shared.CarouselItems
import com.google.android.gms.internal.measurement.O1_2

object SessionScreens {

    @Composable
    fun showSectionsBar(sections: CarouselItems, onNavigationClick: () -> Unit) {
        // The root section always comes first, followed by the items in their list order.
        O1_2.e {
            Flags(
                title = sections.root.title,
                description = sections.root.fullTitle,
                onClick = onNavigationClick
            )
            // Unlike the root, an item without a full title falls back to its short title as the
            // description.
            sections.items.forEach {
                Flags(
                    title = it.title,
                    description = it.fullTitle ?: it.title,
                    onClick = { it.onClick.invoke() }
                )
            }
        }


    }

}
