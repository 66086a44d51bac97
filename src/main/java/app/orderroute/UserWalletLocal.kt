package app.orderroute

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.mapper.DomainMappable
import app.mapper.DomainModel
import wallet.UserWallet

@Entity(
    tableName = UserWalletSQLContract.TABLE_NAME
)
/**
 * All five banking fields are non-null strings, so a row must hold some string for each of them,
 * even one that a given account does not use. A null id lets Room generate the key.
 */
data class UserWalletLocal(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = UserWalletSQLContract.Columns.ID)
    val id: Int?,
    @ColumnInfo(name = UserWalletSQLContract.Columns.IBAN)
    val iban: String,
    @ColumnInfo(name = UserWalletSQLContract.Columns.BIC)
    val bic: String,
    @ColumnInfo(name = UserWalletSQLContract.Columns.ACCOUNT_NUMBER)
    val accountNumber: String,
    @ColumnInfo(name = UserWalletSQLContract.Columns.ROUTING_NUMBER)
    val routingNumber: String,
    @ColumnInfo(name = UserWalletSQLContract.Columns.SORT_CODE)
    val sortCode: String,
    @ColumnInfo(name = UserWalletSQLContract.Columns.USER_ID, index = true)
    val userId: String

) : DomainMappable<DomainModel> {
    /**
     * Copies only the five banking fields. id and userId are dropped, so the domain wallet does
     * not carry its row key or its owner.
     */
    override fun mapToDomain(): DomainModel =
        UserWallet(
            iban = this.iban,
            bic = this.bic,
            accountNumber = this.accountNumber,
            routingNumber = this.routingNumber,
            sortCode = this.sortCode
        )

    /**
     * Lists all seven columns in declaration order, including id and userId, which the domain
     * model omits.
     */
    override fun toString(): String =
        "UserWalletLocal(" +
                "id=$id, " +
                "iban=$iban, " +
                "bic=$bic, " +
                "accountNumber=$accountNumber, " +
                "routingNumber=$routingNumber, " +
                "sortCode=$sortCode, " +
                "userId=$userId)"
}
