/*
 * Shows an article's media pager and acts as its navigator. The view model is built for the uid in
 * the fragment arguments and is given this fragment as its navigator each time a view is created;
 * the navigator calls open fullscreen activities.
 */
package nl.peldalio.mediapager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import nl.peldalio.databinding.FragmentMediapagerBinding
import nl.peldalio.models.mediapager.TGMediaItem
import nl.peldalio.models.mediapager.TGVideo

/**
 * The images and videos of an article at the top of its page. A tap shows them fullscreen; a video
 * plays fullscreen.
 */
class TGMediaPagerFragment : Fragment(), ITGMediaPagerNavigator {

    override fun closeActivity() {
        activity?.finish()
    }

    /**
     * ViewModelProvider keeps the view model across recreation, so the factory and its uid are
     * used only the first time; requireArguments throws unless the fragment was made through
     * newInstance.
     */
    private val mediaViewModel: TGMediaDetailViewModel by lazy {
        ViewModelProvider(this, TGMediaDetailViewModel.Factory(requireArguments().getInt(ARG_UID)))[TGMediaDetailViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMediapagerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Set on each new view, so a recreated fragment replaces the old navigator.
        mediaViewModel.activeNavigator = this
        binding.viewModel = mediaViewModel
        return binding.root
    }

    override fun openVideo(video: TGVideo) {
        startActivity(TGFullscreenVideoActivity.newIntent(requireContext(), video))
    }

    override fun selectMediaItem(mediaItems: List<TGMediaItem>, mediaItem: TGMediaItem) {
        // The list is copied into an ArrayList because newIntent takes that type.
        startActivity(TGFullscreenMediaPagerActivity.newIntent(requireContext(), ArrayList(mediaItems), mediaItem))
    }

    companion object {
        private const val ARG_UID = "uid"

        @JvmStatic
        fun newInstance(articleUid: Int) = TGMediaPagerFragment().apply {
            arguments = Bundle().apply { putInt(ARG_UID, articleUid) }
        }
    }
}
