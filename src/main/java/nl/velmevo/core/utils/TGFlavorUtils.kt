/*
 * Returns fixed View visibility flags: timestamps shown, premium regionals hidden, and premium
 * Peldalio shown only when isPremium is true.
 */
package nl.velmevo.core.utils

import android.view.View

object TGFlavorUtils {
    /** TG FLAVOR **/
    @JvmStatic
    fun showTimestamp(): Int {
        return View.VISIBLE
    }

    /** TG FLAVOR **/
    @JvmStatic
    fun showPremiumRegionals(isPremium: Boolean): Int {
        return View.GONE
    }

    /** TG FLAVOR **/
    @JvmStatic
    fun showPremiumPeldalio(isPremium: Boolean): Int {
        return if (isPremium) View.VISIBLE else View.GONE
    }
}
