/*
 * Declares the Room database as an abstract class whose eleven accessors each return a DAO.
 * AppDatabase_Impl subclasses it, builds each DAO lazily on first call and returns that same
 * instance afterwards.
 */
package com.jalnerio.data.local.database.room

import androidx.room.RoomDatabase
import dao.DatabaseDaos
import favorites.FavoriteDaoHolder
import gdpr.GdprDao
import app.search.room.AddressDao as LoggedInUserAddressDao
import app.search.room.LoggedInUserDao
import app.search.room.IdentityDocumentDao as LoggedInUserIdentityDocumentDao
import app.search.room.SearchDao
import app.db.MarketDao
import app.db.MarketPlaceDaoImpl
import app.alert.store.AlertDao
import app.database2.DaoHolder

/**
 * Callers reach DAOs only through these accessors. Adding one here needs a matching override in
 * AppDatabase_Impl, because a concrete subclass must implement every abstract member.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun loggedInUserDao(): LoggedInUserDao
    abstract fun loggedInUserAddressDao(): LoggedInUserAddressDao
    abstract fun loggedInUserWalletDao(): SearchDao
    abstract fun loggedInUserIdentityDocumentDao(): LoggedInUserIdentityDocumentDao
    abstract fun localHistorySearchDao(): DaoHolder
    abstract fun marketDao(): MarketDao
    abstract fun marketplaceDao(): MarketPlaceDaoImpl
    abstract fun gdprDao(): GdprDao
    abstract fun melroDexDao(): AlertDao
    abstract fun cartSupportedCountryDao(): DatabaseDaos
    abstract fun favoriteProductDao(): FavoriteDaoHolder
}
