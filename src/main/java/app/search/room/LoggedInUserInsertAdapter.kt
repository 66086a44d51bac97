/*
 * Serves four tables from one EntityInsertionAdapter, chosen by kind: 0 for
 * logged_in_user_address, 1 for logged_in_user_identity_document, 2 for logged_in_user_wallet and
 * any other value for WorkName. createQuery and bind branch on the same kind, so each value a
 * caller passes must be the model that kind expects, or the cast in bind throws
 * ClassCastException. Nullable fields are bound as NULL, enums as ordinals and dates as epoch
 * milliseconds.
 */
package app.search.room

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.WorkDatabase_Impl
import com.jalnerio.data.local.database.room.AppDatabase_Impl
import app.identity3.DocumentType
import app.orderroute.UserAddressLocal
import app.orderroute.UserIdentityDocumentLocal
import app.orderroute.UserWalletLocal
import app.identity2.IdentityDocumentType
import androidx.work.impl.model.WorkName as WorkNameEntry

class LoggedInUserInsertAdapter : EntityInsertionAdapter<Any> {
    /**
     * Set once by a constructor and read on every createQuery and bind call.
     */
    private val kind: Int

    /**
     * Kind 3 falls to the else branches, which give the WorkName insert.
     */
    constructor(database: WorkDatabase_Impl) : super(database) {
        kind = 3
    }

    constructor(database: AppDatabase_Impl, kind: Int) : super(database) {
        this.kind = kind
    }

    /**
     * Placeholder counts match the column lists (17, 4, 7 and 2), and bind must use the same
     * one-based positions.
     */
    override fun createQuery(): String = when (kind) {
        0 -> "INSERT OR REPLACE INTO `logged_in_user_address` (`id`,`userId`,`firstName`,`lastName`,`street`,`street2`,`city`,`postalCode`,`country`,`type`,`phone`,`countryDialInCode`,`company`,`state`,`birthdate`,`nationality`,`ssn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        1 -> "INSERT OR REPLACE INTO `logged_in_user_identity_document` (`id`,`fileName`,`url`,`userId`) VALUES (?,?,?,?)"
        2 -> "INSERT OR REPLACE INTO `logged_in_user_wallet` (`id`,`iban`,`bic`,`accountNumber`,`routingNumber`,`sortCode`,`userId`) VALUES (?,?,?,?,?,?,?)"
        else -> "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)"
    }

    /**
     * Each branch binds by position in its kind's column list, so reordering the columns in
     * createQuery means renumbering here.
     */
    override fun bind(statement: SupportSQLiteStatement, value: Any) {
        when (kind) {
            0 -> {
                value as UserAddressLocal
                val _tmp = value.id
                if (_tmp == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, _tmp)
                }
                statement.bindString(2, value.userId)
                statement.bindString(3, value.firstName)
                statement.bindString(4, value.lastName)
                statement.bindString(5, value.street)
                val _tmp_1 = value.street2
                if (_tmp_1 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmp_1)
                }
                statement.bindString(7, value.city)
                statement.bindString(8, value.postalCode)
                statement.bindString(9, value.country)
                // A null type is bound as NULL, but getAddressByType fails when it reads such a
                // row. SHIPPING is written as ordinal 1, matching that reader's codes.
                val _tmp_2: Int? = value.type?.let { it.ordinal }
                if (_tmp_2 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmp_2.toLong())
                }
                statement.bindString(11, value.phone)
                // The Int dial-in code is widened with toLong because bindLong takes a Long.
                val _tmp_3 = value.countryDialInCode
                if (_tmp_3 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, _tmp_3.toLong())
                }
                val _tmp_4 = value.company
                if (_tmp_4 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, _tmp_4)
                }
                val _tmp_5 = value.state
                if (_tmp_5 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, _tmp_5)
                }
                // Date.time gives epoch milliseconds, and AddressDao rebuilds the Date from the
                // same Long.
                val _tmp_6: Long? = value.birthdate?.time
                if (_tmp_6 == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindLong(15, _tmp_6)
                }
                val _tmp_7 = value.nationality
                if (_tmp_7 == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, _tmp_7)
                }
                val _tmp_8 = value.ssn
                if (_tmp_8 == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, _tmp_8)
                }
            }
            1 -> {
                value as UserIdentityDocumentLocal
                // The stored number is the IdentityDocumentType ordinal, so it follows that enum's
                // declaration order, not DocumentType's. Because this when is an expression, it
                // must be exhaustive, so a new DocumentType constant will not compile until it is
                // mapped here.
                val _tmp_9: Int = when (value.id) {
                    DocumentType.PASSPORT -> IdentityDocumentType.PASSPORT
                    DocumentType.ID_CARD -> IdentityDocumentType.ID_CARD
                    DocumentType.ID_CARD_FRONT -> IdentityDocumentType.ID_CARD_FRONT
                    DocumentType.ID_CARD_BACK -> IdentityDocumentType.ID_CARD_BACK
                    DocumentType.DRIVING_LICENSE_FRONT -> IdentityDocumentType.DRIVING_LICENSE_FRONT
                    DocumentType.DRIVING_LICENSE_BACK -> IdentityDocumentType.DRIVING_LICENSE_BACK
                }.ordinal
                statement.bindLong(1, _tmp_9.toLong())
                statement.bindString(2, value.fileName)
                statement.bindString(3, value.url)
                statement.bindString(4, value.userId)
            }
            2 -> {
                value as UserWalletLocal
                val _tmp_10 = value.id
                if (_tmp_10 == null) {
                    statement.bindNull(1)
                } else {
                    // A null wallet id is bound as NULL, and any other id is converted with
                    // toLong.
                    statement.bindLong(1, _tmp_10.toLong())
                }
                statement.bindString(2, value.iban)
                statement.bindString(3, value.bic)
                statement.bindString(4, value.accountNumber)
                statement.bindString(5, value.routingNumber)
                statement.bindString(6, value.sortCode)
                statement.bindString(7, value.userId)
            }
            else -> {
                // WorkNameEntry is WorkManager's WorkName model. This is the only branch whose
                // query uses INSERT OR IGNORE, so an existing row is kept.
                value as WorkNameEntry
                statement.bindString(1, value.name)
                statement.bindString(2, value.workSpecId)
            }
        }
    }
}
