/*
 * Stores, for each user, the file name and URL of an identity document, and turns a row into the
 * identity domain model. The primary key is the document type alone, so the table holds at most
 * one row per type, whatever the userId.
 */
package app.orderroute

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.identity3.DocumentType
import app.identity3.IdentityDocument as IdentityDocument2
import app.mapper.DomainMappable
import app.mapper.DomainModel

/**
 * identity documents db local
 */
@Entity(tableName = UserIdentityDocumentSQLContract.TABLE_NAME)
data class UserIdentityDocumentLocal(
    @PrimaryKey
    @ColumnInfo(name = UserIdentityDocumentSQLContract.Columns.ID)
    val id: DocumentType,
    @ColumnInfo(name = UserIdentityDocumentSQLContract.Columns.FILE_NAME)
    val fileName: String,
    @ColumnInfo(name = UserIdentityDocumentSQLContract.Columns.URL)
    val url: String,
    @ColumnInfo(name = UserIdentityDocumentSQLContract.Columns.USER_ID, index = true)
    val userId: String
) : DomainMappable<DomainModel> {
    /**
     * Builds the domain document from id, url and fileName, which is passed as name. userId is
     * left out, so it stays in the database layer.
     */
    override fun mapToDomain(): DomainModel =
        IdentityDocument2(
            id = this.id,
            name = this.fileName,
            url = this.url
        )

    /**
     * Lists all four columns in declaration order.
     */
    override fun toString(): String =
        "UserIdentityDocumentLocal(" +
                "id=$id, " +
                "fileName=$fileName, " +
                "url=$url, " +
                "userId=$userId)"
}
