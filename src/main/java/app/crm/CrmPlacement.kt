package app.crm

/**
 * Where a screen shows CRM content (lost name). Guess: no caller shows members; the app inbox has
 * none.
 */
interface CrmPlacement
