/*
 * Holds the session record: a random UUID sid and a page counter, which can move as JSON or as a
 * Parcel. create parses JSON, or builds a fresh session when there is no JSON. writeToParcel
 * writes sid and then pageCount, and the parcel constructor must read them in that same order.
 */
package nl.peldalio.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.UUID

import kotlin.jvm.JvmField

data class TGAppSession(var sid: String = UUID.randomUUID().toString(), var pageCount: Int = 0) : Parcelable
{
    // Throws if the parcel holds a null string where sid should be.
    constructor(parcel: Parcel): this(parcel.readString()!!, parcel.readInt())

    companion object {
        // Shared Gson instance, created on first use
        private val gson: Gson by lazy { GsonBuilder().create() }

        @JvmField
        val CREATOR: Parcelable.Creator<TGAppSession> = object : Parcelable.Creator<TGAppSession> {
            override fun createFromParcel(parcel: Parcel): TGAppSession = TGAppSession(parcel)

            override fun newArray(size: Int): Array<TGAppSession?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun create(json: String?): TGAppSession {
            // Null or empty JSON gives a fresh session with a new UUID and a page count of 0.
            if (json != null && json.isNotEmpty()) {
                return gson.fromJson(json, TGAppSession::class.java)
            }

            return factory()
        }

        @JvmStatic
        fun factory(): TGAppSession = TGAppSession()
    }

    // Returns the new count, so a count of 0 becomes 1 and 1 is returned.
    fun incrementPageCount() = ++pageCount

    override fun toString(): String {
        return Gson().toJson(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sid)
        parcel.writeInt(pageCount)
    }

    override fun describeContents(): Int = 0

    // With sid "abc" and pageCount 3 this gives "abc3", so the value changes after each increment.
    val lastViewId: String
        get() = "$sid$pageCount"
}
