/*
 * Walks every layout id known to the generated DataBinderMapperImpl and inflates each one through
 * DataBindingUtil in a context themed with AppTheme. Each failure becomes a "name: reason" line,
 * so one assertion reports them all. The same pass runs with the default phone configuration and
 * with two tablet qualifier sets. A separate test makes Robolectric start the image loader's
 * provider and then runs the image binding once.
 */
package nl.peldalio.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import nl.peldalio.DataBinderMapperImpl
import nl.peldalio.R
import nl.peldalio.custombinding.TGImageCustomBindings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every layout the app's binder mapper maps inflates through DataBindingUtil into its binding, on a
 * phone and in the tablet widths that have their own layout variants (and binding classes).
 */
@RunWith(RobolectricTestRunner::class)
class MappedLayoutsInflateTest {

    @Test
    fun phone() = inflateAll()

    @Test
    @Config(qualifiers = "w600dp-h1000dp-port")
    fun tabletPortrait() = inflateAll()

    @Test
    @Config(qualifiers = "w820dp-h600dp-land")
    fun tabletLandscape() = inflateAll()

    private fun inflateAll() {
        // AppTheme is applied so that the theme attributes the layouts refer to resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val layouts = DataBinderMapperImpl.layoutIds
        // layoutIds is indexed like a sparse array: size() gives the entry count and keyAt gives
        // each layout's resource id.
        val failures = (0 until layouts.size()).map { layouts.keyAt(it) }.mapNotNull { layout ->
            val name = context.resources.getResourceEntryName(layout)
            try {
                // Attached to a parent, so the merge layout (several roots) binds as well.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, FrameLayout(context), true)
                // A null binding also counts as a failure and is reported under the layout's entry
                // name.
                if (binding == null) "$name: no binding" else null
            } catch (e: Throwable) {
                "$name: $e"
            }
        }
        // The message lists one failure per line; the test passes only when the list is empty.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    @Test
    fun teaserImagesLoadThroughTheImageLoaderTheManifestStarts() {
        // Picasso finds its context through its own provider in the manifest; without it every image binding throws.
        // A phone starts the app's providers with the process, Robolectric when they are first asked for.
        val app = RuntimeEnvironment.getApplication()
        // Asking for the client makes Robolectric create the provider; the !! fails the test if
        // the provider is not registered, and the client is closed at once.
        app.contentResolver.acquireContentProviderClient("${app.packageName}.com.squareup.picasso")!!.close()
        TGImageCustomBindings.loadImage(ImageView(app), "http://localhost/teaser.jpg", false)
    }
}
