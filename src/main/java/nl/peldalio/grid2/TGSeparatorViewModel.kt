/*
 * Exposes separator margins and colour to data binding from a config that stays null until
 * setConfig is called.
 */
package nl.peldalio.grid2

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.databinding.Bindable
import nl.peldalio.grid2.apppage.SeparatorData
import nl.peldalio.viewmodel.TGBaseViewModel
import timber.log.Timber

class TGSeparatorViewModel : TGBaseViewModel() {

    private var config: SeparatorData? = null

    @Bindable
    fun getMarginBottom(): Int? = config?.marginBottom

    @Bindable
    fun getMarginTop(): Int? = config?.marginTop

    @get:ColorRes
    @get:SuppressLint("ResourceType")
    val separatorColor: Int
        get() = config?.color?.let {
            try {
                Color.parseColor(it)
            } catch (e: Exception) {
                Timber.e(e)
                Color.TRANSPARENT
            }
        } ?: Color.TRANSPARENT

    /**
     * Sends no change notification, so the caller must refresh the binding afterwards.
     */
    fun setConfig(config: SeparatorData) {
        this.config = config
    }
}
