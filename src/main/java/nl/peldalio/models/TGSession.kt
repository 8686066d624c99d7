package nl.peldalio.models

import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import kotlinx.android.parcel.Parcelize

/**
 * User session info
 * @property fallback True if fallback mode need to be on, default is True
 * @property premium True if user is a premium user
 */
@Parcelize
data class TGSession(var fallback: Boolean = true, var premium: Boolean = false) : Parcelable
{
    // Emits JSON, which create() can parse back.
    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object {
        // Shared Gson instance, created on first use
        private val gson: Gson by lazy { GsonBuilder().create() }

        @JvmStatic
        fun create(json: String?): TGSession {
            // Null or empty JSON yields the defaults: fallback on, premium off.
            if (json != null && json.isNotEmpty()) {
                return gson.fromJson(json, TGSession::class.java)
            }

            return factory()
        }

        @JvmStatic
        fun factory(): TGSession = TGSession()
    }
}
