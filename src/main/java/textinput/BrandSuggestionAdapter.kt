package textinput

/**
 * Marks an adapter of a CreditCardAutoCompleteTextView whose card brand items (BrandItem) are
 * shown as the brand's icon instead of its name once selected.
 */
interface BrandSuggestionAdapter
