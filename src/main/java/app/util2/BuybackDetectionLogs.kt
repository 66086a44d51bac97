@file:JvmName("BuybackDetectionLogs")

package app.util2

import app.device5.ConnectivityManager

// The buyback questions' device detection (DeviceDetector.autoSelect) logs each match or miss
// with the device value it tried, which BuybackLogAction puts in the device tags by level.
// Guess: the messages are lost; a match logs at info, a miss at warn, and each pair's first
// level is the match.

/** The device's own brand, which the device tags carry when no brand is given. */
val BuybackLogger.deviceBrand: String? get() = (deviceInfo as ConnectivityManager).brand

fun BuybackLogger.brandDetectionSuccess(brand: String?) = info("Brand detected", null, BuybackLogAction(this, brand, 0))
fun BuybackLogger.brandDetectionFailed(brand: String?) = warn("Brand not detected", null, BuybackLogAction(this, brand, 1))
fun BuybackLogger.storageDetectionSuccess(storage: String?) = info("Storage detected", null, BuybackLogAction(this, storage, 2))
fun BuybackLogger.storageDetectionFailed(storage: String?) = warn("Storage not detected", null, BuybackLogAction(this, storage, 3))
fun BuybackLogger.modelDetectionSuccess(model: String?) = info("Model detected", null, BuybackLogAction(this, model, 4))
fun BuybackLogger.modelDetectionFailed(model: String?) = warn("Model not detected", null, BuybackLogAction(this, model, 5))
fun BuybackLogger.modelFamilyDetectionSuccess(family: String?) = info("Model family detected", null, BuybackLogAction(this, family, 6))
fun BuybackLogger.modelFamilyDetectionFailed(family: String?) = warn("Model family not detected", null, BuybackLogAction(this, family, 7))
