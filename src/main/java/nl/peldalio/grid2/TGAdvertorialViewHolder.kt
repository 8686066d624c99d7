/*
 * Shows a native advertorial. bindAd asks the ad manager for the ad at a position, passing weak
 * references to the adapter listener and to this holder as load listener. If an ad comes back at
 * once, the body is shown and the ad is bound. onLoadFailed hides the body again.
 */
package nl.peldalio.grid2

import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.squareup.picasso.Picasso
import java.lang.ref.WeakReference
import nl.velmevo.core.R
import nl.peldalio.ads.TGAdIdentifier
import nl.peldalio.databinding.TeaserAdvertorialBinding
import nl.peldalio.extensions.setVisible
import nl.peldalio.managers.ads.TGAdManager
import nl.peldalio.utils.TGUtils

class TGAdvertorialViewHolder(val binding: TeaserAdvertorialBinding) : RecyclerView.ViewHolder(binding.root), AdvertorialLoadListener {

    fun bindAd(position: Int, adManager: TGAdManager, adId: TGAdIdentifier, adapterListener: ITGAdapterListener?) {
        val ad = adManager.addAdvertorial(position, adId, WeakReference(adapterListener), WeakReference(this))
        if (ad != null) {
            binding.adBody.setVisible(true)
            bindNativeAd(ad)
        }
    }

    private fun bindNativeAd(ad: NativeAd) {
        binding.adTitle.text = ad.headline
        binding.adText.text = ad.body

        // Registering headline and body views before setNativeAd lets the native ad view link them
        // to the ad.
        binding.root.apply {
            headlineView = binding.adTitle
            bodyView = binding.adBody

            val image = ad.images.firstOrNull()
            val placeholder = TGUtils.getDrawableFromAttribute(context, R.attr.drawable_image_placeholder_background)
            // With no ad images the uri is null, and the placeholder is applied only when the
            // theme attribute resolves to a drawable.
            Picasso.get()
                .load(image?.uri)
                .apply { placeholder?.let { placeholder(it) } }
                .into(binding.adImage)

            setNativeAd(ad)
        }
    }

    override fun onLoadFailed() {
        binding.adBody.setVisible(false)
    }
}
