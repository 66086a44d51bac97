package coverage

import app.mapper.DomainModel
import java.util.Date

/**
 * One bill of an insurance: its due date and url.
 */
data class DomainInsuranceBill(
    val dueDate: Date,
    val url: String,
) : DomainModel
