/*
 * Base view model for the swap help screen, adding tooltip and screen-analytics contracts.
 */
package com.jalnerio.features.swap.pages.help.model

import androidx.lifecycle.ViewModel
import screentracking.ScreenAnalytics
import tooltip.TooltipViewModel

internal abstract class HelpSwapViewModel : ViewModel(), TooltipViewModel, ScreenAnalytics
