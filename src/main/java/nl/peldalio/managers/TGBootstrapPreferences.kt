/*
 * Stores one TGBootstrap as JSON in a private SharedPreferences file, read and written through an
 * RxSharedPreferences object preference with a Moshi converter. When nothing usable is stored, the
 * bundled bootstrap.json asset is parsed instead. If that asset cannot be read, an empty
 * TGBootstrap() is used. saveBootstrap writes the value and getBootstrap reads it, and both fall
 * back to the bundled copy on null.
 */
package nl.peldalio.managers

import android.content.Context
import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.LazyThreadSafetyMode
import nl.peldalio.R
import nl.peldalio.models.bootstrap.TGBootstrap
import nl.peldalio.utils.FallbackEnum
import okio.buffer
import okio.source
import timber.log.Timber

@Singleton
class TGBootstrapPreferences @Inject constructor(
    private val context: Context
){

    private val bootstrapPreferences: SharedPreferences = context.getSharedPreferences(
        PREFERENCE_FILE_KEY,
        Context.MODE_PRIVATE
    )

    /**
     * The key is suffixed with the bootstrapVersion string resource, so changing that resource
     * makes previously stored JSON unreachable and getBootstrap falls back to the bundled asset.
     */
    private val bootstrapPreference : Preference<Optional<TGBootstrap>> by lazy(LazyThreadSafetyMode.NONE) {
        rxPreferences
            .getObject("currentBootstrap"+context.getString(R.string.bootstrapVersion), None,
                object : Preference.Converter<Optional<TGBootstrap>> {
                override fun deserialize(value: String): Optional<TGBootstrap> {
                    // An empty stored string reads as None, which makes getBootstrap use the
                    // bundled copy.
                    return if(value.isNotEmpty()) {
                        adapter.fromJson(value).toOptional()
                    }
                    else {
                        None
                    }
                }

                override fun serialize(value: Optional<TGBootstrap>): String {
                    return adapter.toJson(value.toNullable()) ?: ""
                }
            })
    }

    /**
     * Lazy because moshi is initialized further down; an eager initializer here would run first
     * and read an unset moshi. bootstrapPreference relies on lazy for the same reason with
     * rxPreferences. NONE means first access takes no lock.
     */
    private val adapter : JsonAdapter<TGBootstrap> by lazy(LazyThreadSafetyMode.NONE) {
        moshi.adapter(TGBootstrap::class.java)
    }

    private val rxPreferences : RxSharedPreferences = RxSharedPreferences.create(bootstrapPreferences)

    private val moshi: Moshi = Moshi.Builder()
        .add(FallbackEnum.ADAPTER_FACTORY)
        .add(KotlinJsonAdapterFactory())
        .build()

    fun saveBootstrap(bootStrap: TGBootstrap?) {
        // A null argument stores the bundled asset's contents rather than clearing the preference.
        val bootstrapToSave = bootStrap ?: loadBundledBootstrap()
        bootstrapPreference.set(bootstrapToSave.toOptional())
    }

    fun getBootstrap() : TGBootstrap {
        // The bundled fallback is not written back, so while nothing is stored the asset is
        // re-parsed on every call.
        return bootstrapPreference.get().toNullable() ?: loadBundledBootstrap()
    }

    private fun loadBundledBootstrap() : TGBootstrap {
        return try {
            val adapter : JsonAdapter<TGBootstrap> = this.adapter
            val inputStream : java.io.InputStream = context.assets.open("bootstrap.json")
            adapter.fromJson(inputStream.source().buffer())!!
        }
        catch (e : IOException) {
            Timber.e(e)
            TGBootstrap()
        }
    }

    companion object {

        private const val PREFERENCE_FILE_KEY = "nl.peldalio.managers.PREFERENCE_FILE_KEY"
    }
}
