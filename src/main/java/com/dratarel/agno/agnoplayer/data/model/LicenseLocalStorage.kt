/*
 * Caches licence check outcomes in private SharedPreferences. Each result is stored as a boolean
 * under brand|licenceKey|licenceUrl, and its check time as a long under that key plus
 * "|checkedAt". saveLicenseResult writes both together, using the injected clock.
 */
package com.dratarel.agno.agnoplayer.data.model

import android.content.Context

/**
 * Keeps the outcome of each licence check per brand, key and licence URL. A granted licence is
 * asked again after a day, a refused one after an hour.
 */
class LicenseLocalStorage(
    context: Context,
    private val clock: () -> Long = System::currentTimeMillis,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun shouldCheckLicenseForBrand(brand: String, licenseUrl: String, licenseKey: String): Boolean {
        val key = storageKey(brand, licenseKey, licenseUrl)
        val checkedAt = preferences.getLong("$key$CHECKED_AT", -1L)
        // A missing timestamp or result forces a check. The contains call is needed because
        // getBoolean's default would read a missing result as refused.
        if (checkedAt < 0 || !preferences.contains(key)) return true
        val validFor = if (preferences.getBoolean(key, false)) GRANTED_VALID_MS else REFUSED_VALID_MS
        val age = clock() - checkedAt
        // A clock that moved back gives a negative age and forces a check. Example: a licence
        // granted at 0 and asked about at 23 h gives false, and at 24 h gives true; for a refused
        // licence the boundary is 1 h.
        return age < 0 || age >= validFor
    }

    fun saveLicenseResult(brand: String, licenseKey: String, licenseUrl: String, success: Boolean) {
        val key = storageKey(brand, licenseKey, licenseUrl)
        preferences.edit()
            .putBoolean(key, success)
            .putLong("$key$CHECKED_AT", clock())
            .apply()
    }

    fun getLicenseResult(brand: String, licenseKey: String, licenseUrl: String): Boolean {
        return preferences.getBoolean(storageKey(brand, licenseKey, licenseUrl), false)
    }

    private fun storageKey(brand: String, licenseKey: String, licenseUrl: String) =
        "$brand|$licenseKey|$licenseUrl"

    companion object {
        private const val PREFERENCES_NAME = "agno_license"
        private const val CHECKED_AT = "|checkedAt"
        const val GRANTED_VALID_MS = 24L * 60 * 60 * 1000
        const val REFUSED_VALID_MS = 60L * 60 * 1000
    }
}
