package app.care.orders.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.care.orders.LoadingState
import app.care.orders.RegularText
import app.care.orders.Section
import app.care.orders.SectionItem
import app.care.orders.SuccessState
import app.care.orders.Tag
import app.payment.flow2.OrderDetailsViewModel
import app.status2.RunningStatus
import buyback.orderdetails.OrderDetailsHeader
import app.util.ext.GlideImage

/**
 * The order details screen (OrderDetailsContent.java draws it as OrderDetails(viewModel, modifier)).
 * Guess: its Compose screen is lost; a plain form of what the view model's state holds: the order line's
 * header (picture, number, title, state, price, its action buttons), then, once loaded, each section's title with its rows (title and
 * description; a row with an action runs it on tap), or a spinner while loading (none once the load failed).
 */
object OrderDetailsComposables {

    @Composable
    fun OrderDetails(viewModel: OrderDetailsViewModel, modifier: Modifier) {
        val state by viewModel.contentFlow.collectAsState()
        LazyColumn(modifier.fillMaxSize()) {
            state.headerCardState?.let { header -> item { Header(header) } }
            when (val content = state.contentState) {
                is SuccessState -> content.sections.filterIsInstance<Section>().forEach { section ->
                    item { SectionTitle(section) }
                    section.items.filterIsInstance<SectionItem>().forEach { row -> item { Row(row) } }
                }
                // A failed load (LoadingState(FailedStatus)) ends the spinner: the view model's toast tells it.
                is LoadingState -> if (content.state is RunningStatus) item { CircularProgressIndicator(Modifier.padding(16.dp)) }
                else -> Unit
            }
        }
    }

    @Composable
    private fun Header(header: OrderDetailsHeader) {
        val line = header.orderLineUIModel
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            GlideImage(line.imageUrl, null, Modifier.size(64.dp))
            Text(line.orderNumber, style = MaterialTheme.typography.labelMedium)
            Text(line.title, style = MaterialTheme.typography.titleMedium)
            line.primaryState?.let { Text(it.state) }
            line.primaryState?.displayableRefundDate?.let { Text(it) }
            line.secondaryState?.let { Text(it) }
            line.price?.let { Text(it) }
            // The line's call-to-action buttons (the lost CallToActions that ComposableLambda kind 12 draws).
            header.orderLineCallToActions.forEach { button ->
                Button(onClick = button.onClick, enabled = button.isEnabled && !button.isLoading) { Text(button.title) }
            }
        }
    }

    @Composable
    private fun SectionTitle(section: Section) {
        HorizontalDivider()
        Column(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp)) {
            section.header.title?.let { Text(it, style = MaterialTheme.typography.titleSmall) }
            section.header.subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }

    @Composable
    private fun Row(row: SectionItem) {
        val onClick = row.onClick
        Column(
            Modifier.fillMaxWidth()
                .then(if (onClick != null) Modifier.clickable { onClick() } else Modifier)
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Text(row.title)
            when (val description = row.description) {
                is RegularText -> Text(description.text, style = MaterialTheme.typography.bodySmall)
                is Tag -> Text(description.text, style = MaterialTheme.typography.bodySmall)
                else -> Unit
            }
            row.drawableEnd?.let { Image(painterResource(it), null) }
        }
    }
}
