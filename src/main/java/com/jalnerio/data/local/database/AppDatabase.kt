/*
 * Declares an abstract database type extending RoomDatabase that hands out eleven DAOs, one per
 * abstract accessor; nothing here is implemented, so a concrete subclass supplies each instance.
 */
package com.jalnerio.data.local.database

import cart.CartSupportedCountryDao
import favorite.FavoriteProductDao
import gdpr.GdprDao
import market.MarketDao
import market.MarketPlaceDao
import pricedrop.PriceDropAlertDao
import room.RoomDatabase
import search.SearchHistoryDao
import user.UserAddressDao
import user.UserDao
import user.UserIdentityDocumentDao
import user.UserWalletDao

/**
 * Pick accessors by return type rather than by name: for example getCatalogDao returns
 * PriceDropAlertDao and getAddressDao returns MarketDao.
 */
abstract class AppDatabase: RoomDatabase() {
    abstract fun getCatalogDao(): PriceDropAlertDao
    abstract fun getOrderDao(): SearchHistoryDao
    abstract fun getUserDao(): CartSupportedCountryDao
    abstract fun getCartDao(): FavoriteProductDao
    abstract fun getWishlistDao(): GdprDao
    abstract fun getProductDao(): UserAddressDao
    abstract fun getSearchDao(): UserDao
    abstract fun getNotificationDao(): UserIdentityDocumentDao
    abstract fun getSettingsDao(): UserWalletDao
    abstract fun getPriceDao(): MarketPlaceDao
    abstract fun getAddressDao(): MarketDao
}
