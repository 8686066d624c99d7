/*
 * Small helpers shared by the player: RxJava threading and LiveData bridges, mapping a source's
 * type string to a SourceType, MIME type and LocationData, environment-specific base addresses,
 * and formatting of second counts. The source helpers all start from asSourceTypeEnum, so a type
 * string it does not match falls through to an empty LocationData or to a MIME lookup from the
 * source address. Both toLiveData bridges share one private LiveData that subscribes only while it
 * has active observers.
 */
package com.dratarel.agno.agnoplayer.util

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.dratarel.agno.agnoplayer.data.model.media.LocationData
import com.dratarel.agno.agnoplayer.data.model.media.ProgressiveLocation
import com.dratarel.agno.agnoplayer.data.model.media.Source
import com.dratarel.agno.agnoplayer.player.Environment
import com.dratarel.agno.agnoplayer.player.SourceType
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Runs the upstream work on the io scheduler and delivers the result on the Android main thread.
 */
internal fun <T : Any> Single<T>.applySchedulers(): Single<T> {
    return compose(SingleTransformerAdapter { observable ->
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    })
}

internal fun Source.asLocationData(): LocationData {
    // DASH and HLS become one adaptive entry, and MP3 and MP4 become one progressive location
    // holding this source; an unmatched type yields an empty LocationData.
    return when (type.asSourceTypeEnum()) {
        SourceType.DASH, SourceType.HLS -> {
            LocationData(
                adaptive = listOf(this)
            )
        }
        SourceType.MP3, SourceType.MP4 -> {
            LocationData(
                progressive = listOf(
                    ProgressiveLocation(
                        sources = listOf(this)
                    )
                )
            )
        }
        SourceType.UNKNOWN -> LocationData()
    }
}

internal fun <X : EqualsByName<X>> LiveData<X>.distinctByNameUntilChanged(): LiveData<X> {
    return distinctUntilChangedByName(this)
}

@MainThread
internal fun <X : EqualsByName<X>> distinctUntilChangedByName(source: LiveData<X>): LiveData<X> {
    val outputLiveData = MediatorLiveData<X>()
    outputLiveData.addSource(source, object : Observer<X> {
        var mFirstTime = true

        override fun onChanged(currentValue: X) {
            val previousValue = outputLiveData.value
            // Forwards the first value unconditionally, then only a change from null to a value,
            // or a new non-null value that is neither equal nor equalsByName to the last one; a
            // change to null is never forwarded after the first value.
            if (mFirstTime
                || previousValue == null && currentValue != null
                || previousValue != null && previousValue != currentValue
                && currentValue != null && !previousValue.equalsByName(currentValue)
            ) {
                mFirstTime = false
                outputLiveData.value = currentValue
            }
        }
    })
    return outputLiveData
}

internal fun Environment.getBaseURL(): String {
    return when (this) {
        Environment.PROD -> Constants.BaseURL.PRD
        Environment.ACC -> Constants.BaseURL.ACC
    }
}

internal fun Environment.getLicenseBaseURL(): String {
    return when (this) {
        Environment.PROD -> Constants.LicenseBaseURL.PRD
        Environment.ACC -> Constants.LicenseBaseURL.ACC
    }
}

/**
 * Matches exact, case-sensitive strings; anything else, including other casings, maps to UNKNOWN.
 */
internal fun String.asSourceTypeEnum(): SourceType {
    return when (this) {
        "application/x-mpegURL" -> SourceType.HLS
        "application/dash+xml" -> SourceType.DASH
        "audio/mp3" -> SourceType.MP3
        "video/mp4" -> SourceType.MP4
        else -> SourceType.UNKNOWN

    }
}

internal fun Uri.getMimeType(context: Context): String? {
    return if (ContentResolver.SCHEME_CONTENT == scheme) {
        val cr = context.contentResolver
        cr.getType(this)
    } else {
        // Streaming formats are inferred from the extension first, other files go through MimeTypeMap
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(this.toString())
        // Building a path that ends in just the extension lets inferContentType judge by the
        // extension alone.
        val type = Util.inferContentType(Uri.parse("file:///.$fileExtension"))
        when (type) {
            C.TYPE_DASH -> {
                MimeTypes.APPLICATION_MPD
            }

            C.TYPE_HLS -> {
                MimeTypes.APPLICATION_M3U8
            }

            C.TYPE_SS -> {
                MimeTypes.APPLICATION_SS
            }

            else -> {
                MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(fileExtension!!.lowercase(Locale.getDefault()))
            }
        }
    }
}

/**
 * Android 13 and later take the flags wrapped in PackageInfoFlags; older versions take the plain
 * int.
 */
@Throws(PackageManager.NameNotFoundException::class)
internal inline fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int): PackageInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        else getPackageInfo(packageName, flags)

internal fun Source.mimeType(context: Context): String? {
    // Known types map straight to ExoPlayer MIME constants; unknown types fall back to guessing
    // from the src address.
    return when (type.asSourceTypeEnum()) {
        SourceType.DASH -> MimeTypes.APPLICATION_MPD
        SourceType.HLS -> MimeTypes.APPLICATION_M3U8
        SourceType.MP3 -> MimeTypes.AUDIO_MPEG
        SourceType.MP4 -> MimeTypes.VIDEO_MP4
        else -> Uri.parse(src).getMimeType(context)
    }
}

internal fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            // Removes every observer the owner has on this LiveData before delivering, so only the
            // first value reaches the callback.
            removeObservers(owner)
            observer(value)
        }
    })
}

/**
 * Treats the receiver as seconds: 3725 gives 1 hour, 125 seconds left, then 2 minutes and 5
 * seconds, so "01:02:05"; 59 gives "00:59", and zero or negative gives "00:00".
 */
internal fun Long.toFormattedTime(): String {
    if (this <= 0L) return "00:00"
    val mHours = TimeUnit.SECONDS.toHours(this)
    var remainSeconds = if (this >= 3600) (this - TimeUnit.HOURS.toSeconds(mHours)) else this
    val mMinutes = if (remainSeconds >= 60) TimeUnit.SECONDS.toMinutes(remainSeconds) else 0
    remainSeconds -= TimeUnit.MINUTES.toSeconds(mMinutes)
    val mSeconds = TimeUnit.SECONDS.toSeconds(remainSeconds)
    return if (TimeUnit.SECONDS.toHours(this) <= 0) {
        String.format("%02d:%02d", mMinutes, mSeconds)
    } else {
        String.format("%02d:%02d:%02d", mHours, mMinutes, mSeconds)
    }
}

internal fun <T : Any> Single<T>.toLiveData(): LiveData<T> {
    val flowable: Flowable<T> = this.toFlowable()
    return flowable.toPublisherLiveData()
}

internal fun <T : Any> Observable<T>.toLiveData(): LiveData<T> {
    // Keeps only the newest item when the LiveData side falls behind.
    val flowable: Flowable<T> = this.toFlowable(BackpressureStrategy.LATEST)
    return flowable.toPublisherLiveData()
}

/**
 * Subscribes while the LiveData is observed and cancels when it is not; errors end the stream.
 */
private fun <T : Any> Flowable<T>.toPublisherLiveData(): LiveData<T> = object : LiveData<T>() {
    // Held so onInactive can dispose it; a new subscription is made on each activation, so a
    // Single upstream runs again each time observers return.
    private var subscription: io.reactivex.rxjava3.disposables.Disposable? = null

    override fun onActive() {
        // postValue lets emissions come from any thread; the empty error handler drops errors
        // without emitting anything.
        subscription = this@toPublisherLiveData.subscribe({ postValue(it) }, { })
    }

    override fun onInactive() {
        subscription?.dispose()
        subscription = null
    }
}
