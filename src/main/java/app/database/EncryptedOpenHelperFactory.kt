/*
 * Supplies the database passphrase and builds the open helpers. getPassphraseBytes reads the
 * passphrase from PassphrasePreferences, or creates and stores one on the first call. create hands
 * each configuration's name to a new EncryptedOpenHelper, along with a DispatchAction built from
 * this factory and the configuration.
 */
package app.database

import app.braze.deferred.DispatchAction
import android.content.Context
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.sqlite.db.SupportSQLiteOpenHelper
import javax.crypto.Cipher
import javax.crypto.KeyGenerator

class EncryptedOpenHelperFactory(
    val context: Context,
    val preferences: PassphrasePreferences
) : SupportSQLiteOpenHelper.Factory {

    fun getPassphraseBytes(): ByteArray {
        // On first use, a random passphrase is made by encrypting a fixed text with a throwaway AES key
        val passphrase = preferences.dbPassphrase ?: run {
            val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES)
            keyGen.init(256)

            val generatedKey = keyGen.generateKey()
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, generatedKey)
            // The 14-byte text pads to 16 bytes, so the stored Base64 string is 24 characters plus
            // the line break Base64.DEFAULT appends. The random IV chosen by init makes each
            // first-run result different.
            val encryptedPassword = cipher.doFinal("db_password_bm".toByteArray(Charsets.UTF_8))

            Base64.encodeToString(encryptedPassword, Base64.DEFAULT).apply {
                preferences.dbPassphrase = this
            }
        }
        return passphrase.toByteArray(Charsets.UTF_8)
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        app.database.EncryptedOpenHelper(context, configuration.name, DispatchAction(this, 6, configuration))
}
