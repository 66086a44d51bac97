package marketdomain

import app.mapper.DomainModel

/**
 * The features a market turns on: buyback, WhatsApp support, diagnostics, swap, and the automatic
 * opt-in to the marketing newsletter.
 */
data class DomainBusinessRules(
    // Guess: the parameter names. BusinessRules passes them by position; JsonBusinessRules names
    // them buybackEnabled..., and BusinessRulesLocal passes its isBuybackEnabled... flags under
    // these names.
    val buybackEnabled: Boolean,
    val whatsAppEnabled: Boolean,
    val diagnosticEnabled: Boolean,
    val swapEnabled: Boolean,
    val automaticOptinMarketingNewsletterEnabled: Boolean,
) : DomainModel
