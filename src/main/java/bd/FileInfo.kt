package bd

import app.mapper.DomainModel

/**
 * A file offered on a buyback confirmation (shipping voucher, transfer order): its text and the
 * link to download it.
 */
data class FileInfo(
    val text: String,
    val url: String,
) : DomainModel
