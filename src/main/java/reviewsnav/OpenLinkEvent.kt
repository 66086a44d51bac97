package reviewsnav

/**
 * Asks the reviews screen to open the link of the reviewed item [id].
 */
data class OpenLinkEvent(val id: String)
