package consent.events

/**
 * Emitted by consent.flow.ConsentActionHandler when its action flag is set; no caller shows members,
 * so it declares none.
 */
object ActionEvent
