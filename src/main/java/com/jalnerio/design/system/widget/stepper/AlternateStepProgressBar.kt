/*
 * Draws a title row with a close button and, when the state asks for it, a linear progress bar
 * under it. The bar's fraction is the current step divided by the step count, kept between 0 and
 * 1.
 */
package com.jalnerio.design.system.widget.stepper

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources5.IconResources
import app.stepper.StepperState

/**
 * The stepper bar of a funnel: the step title (empty when there is none) with a close
 * button, and under it the progress through the steps when the state asks for it.
 */
@Composable
fun AlternateStepProgressBar(
    stepperState: StepperState,
    onCloseButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted title fills the row, which pushes the close button to the end.
            Text(
                text = stepperState.stepTitle.orEmpty(),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.weight(1f),
            )
            IconButton(onClick = onCloseButtonClicked) {
                // The icon has no content description.
                Icon(painter = painterResource(IconResources.crossIcon), contentDescription = null)
            }
        }
        if (stepperState.progressIndicatorVisible) {
            // A step count of 0 is raised to 1 to avoid dividing by zero. For example, step 2 of 4
            // gives 0.5, and step 5 of 4 is clamped to 1.
            val count = stepperState.stepCount.coerceAtLeast(1)
            LinearProgressIndicator(
                progress = { (stepperState.step.toFloat() / count).coerceIn(0f, 1f) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
