package app.review

/**
 * Answer value holding uploaded attachments of any element type.
 */
data class ValueFileUpload(val attachments: ArrayList<*>) : AddressFormContract()
