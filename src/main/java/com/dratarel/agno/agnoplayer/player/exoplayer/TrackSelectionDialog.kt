/*
 * Shows a dialog where the user picks tracks of one track type, such as audio or text, and writes
 * the choice back into a DefaultTrackSelector. createForTrackSelector reads the selector's current
 * mapped track info and parameters and calls configure, which builds one
 * TrackSelectionViewFragment for each renderer of the requested type that has video, audio or text
 * groups. onCreateView puts those fragments into a ViewPager, and each child updates its disabled
 * flag and overrides as the user changes the selection. On OK, the listener built in the factory
 * reads them back through getIsDisabled and getOverrides and calls setParameters. configure must
 * run before the view is created, because the listeners and child state are read with non-null
 * assertions.
 */
package com.dratarel.agno.agnoplayer.player.exoplayer

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.dratarel.agno.agnoplayer.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.RendererCapabilities
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.ui.TrackSelectionView
import com.google.android.exoplayer2.ui.TrackSelectionView.TrackSelectionListener
import com.google.android.exoplayer2.util.Assertions
import com.google.android.material.tabs.TabLayout

class TrackSelectionDialog : DialogFragment() {
    /**
     * Stays 0 until configure sets it; onCreateDialog passes it straight to setTitle.
     */
    private var titleResId: Int = 0
    /**
     * Set only by configure; the OK button dereferences it with !!, so an instance not built
     * through createForTrackSelector throws when OK is pressed.
     */
    private var onClickListener: DialogInterface.OnClickListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Keyed by renderer index, not by tab position. configure inserts keys in ascending order, so
     * valueAt(position) returns tabs in renderer order, and tabTrackTypes is appended in the same
     * loop, so the same position indexes both.
     */
    private val tabFragments: SparseArray<TrackSelectionViewFragment> = SparseArray()
    private val tabTrackTypes: ArrayList<Int> = ArrayList()

    /**
     * Keeps this instance across configuration changes, so the state set by configure survives
     * rotation; none of it is saved to a Bundle.
     */
    init {
        retainInstance = true
    }

    private fun configure(
        titleId: Int,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        initialParameters: Parameters,
        allowAdaptiveSelections: Boolean,
        allowMultipleOverrides: Boolean,
        onClickListener: DialogInterface.OnClickListener?,
        onDismissListener: DialogInterface.OnDismissListener?,
        currentTrackType: Int
    ) {
        this.titleResId = titleId
        this.onClickListener = onClickListener
        this.dismissListener = onDismissListener
        for (i in 0 until mappedTrackInfo.getRendererCount()) {
            // Skips renderers with no track groups or with a type other than video, audio or text.
            if (!rendererHasTracks(mappedTrackInfo, i)) {
                continue
            }

            val trackType = mappedTrackInfo.getRendererType(i)
            val trackGroups = mappedTrackInfo.getTrackGroups(i)
            // A fragment is built for every renderer with tracks but kept only when its type
            // matches. For example, with video at 0, audio at 1 and text at 2 and currentTrackType
            // audio, tabFragments holds only key 1, so there is one tab and the tab layout is
            // hidden.
            val trackSelectionViewFragment = TrackSelectionViewFragment()
            // Seeds the child with the renderer's current disabled flag and its existing override
            // for these groups, if there is one.
            trackSelectionViewFragment.init(
                mappedTrackInfo,  /* rendererIndex= */
                i,
                initialParameters.getRendererDisabled(i),  /* override= */
                initialParameters.getSelectionOverride(i, trackGroups),
                allowAdaptiveSelections,
                allowMultipleOverrides
            )
            if (trackType == currentTrackType) {
                tabFragments.put(i, trackSelectionViewFragment)
                tabTrackTypes.add(trackType)
            }
        }
    }

    /** Returns whether a renderer is disabled.  */
    fun getIsDisabled(rendererIndex: Int): Boolean {
        // Renderers that are not shown report false, so the OK listener re-enables nothing it did
        // not display.
        val rendererView = tabFragments.get(rendererIndex)
        return rendererView != null && rendererView.isDisabled
    }

    /** Returns the selection overrides for a renderer.  */
    fun getOverrides(rendererIndex: Int): List<SelectionOverride> {
        val rendererView = tabFragments.get(rendererIndex)
        // overrides is set to a list by init, so !! holds for configured fragments; renderers
        // without a tab give an empty list.
        return if (rendererView == null) emptyList() else rendererView.overrides!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AppCompatDialog(requireActivity(), R.style.TrackSelectionDialogThemeOverlay)
        dialog.setTitle(titleResId)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dialogView =
            inflater.inflate(
                R.layout.track_selection_dialog,
                container,  /* attachToRoot= */
                false
            )
        val tabLayout = dialogView.requireViewById<TabLayout>(R.id.track_selection_dialog_tab_layout)
        val viewPager = dialogView.requireViewById<ViewPager>(R.id.track_selection_dialog_view_pager)
        val cancelButton =
            dialogView.requireViewById<Button>(R.id.track_selection_dialog_cancel_button)
        val okButton = dialogView.requireViewById<Button>(R.id.track_selection_dialog_ok_button)
        // The child fragment manager makes the pages owned by this dialog rather than by the
        // activity.
        viewPager.adapter =
            TrackSelectionPagerAdapter(
                childFragmentManager
            )
        // Tab titles come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager)
        // IMPORTANT: Don't show the tab layout if there is just one tab visible!
        tabLayout.visibility =
            if (tabFragments.size() > 1)
                View.VISIBLE
            else
                View.GONE
        cancelButton.setOnClickListener { dismiss() }
        // Parameters are applied before dismissing; Cancel dismisses without calling the listener,
        // so nothing changes.
        okButton.setOnClickListener {
            onClickListener!!.onClick(dialog,  /* which= */DialogInterface.BUTTON_POSITIVE)
            dismiss()
        }
        return dialogView
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        // dismissListener is set by configure; createForTrackSelector requires a non-null one.
        dismissListener!!.onDismiss(dialogInterface)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private inner class TrackSelectionPagerAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!) {

        override fun getCount(): Int {
            return tabFragments.size()
        }

        override fun getItem(position: Int): Fragment {
            // Tab position maps to SparseArray order, which is ascending renderer index.
            return tabFragments.valueAt(position)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // tabTrackTypes holds only types that passed isSupportedTrackType, so
            // getTrackTypeTitle never reaches its throw here.
            return getTrackTypeTitle(this@TrackSelectionDialog.resources, tabTrackTypes[position])
        }
    }

    /**
     * Holds the selection state of one renderer and stays in sync with its TrackSelectionView
     * through the listener callback.
     */
    class TrackSelectionViewFragment : Fragment(), TrackSelectionListener {
        private var trackInfo: MappingTrackSelector.MappedTrackInfo? = null
        private var rendererIndex: Int = 0
        private var allowAdaptiveSelections: Boolean = false
        private var allowMultipleOverrides: Boolean = false

        var isDisabled: Boolean = false
        /**
         * Stored as SelectionOverride values whose groupIndex points into this renderer's
         * TrackGroupArray.
         */
        var overrides: List<SelectionOverride>? = null

        init {
            // This ensures the tracks are not being reconfigured on view/orientation changes.
            retainInstance = true
        }

        fun init(
            mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
            rendererIndex: Int,
            initialIsDisabled: Boolean,
            initialOverride: SelectionOverride?,
            allowAdaptiveSelections: Boolean,
            allowMultipleOverrides: Boolean
        ) {
            this.trackInfo = mappedTrackInfo
            this.rendererIndex = rendererIndex
            this.isDisabled = initialIsDisabled
            // A renderer has at most one initial override, wrapped as a list of zero or one.
            this.overrides = if ((initialOverride == null)) emptyList() else listOf(initialOverride)
            this.allowAdaptiveSelections = allowAdaptiveSelections
            this.allowMultipleOverrides = allowMultipleOverrides
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            val rootView =
                inflater.inflate(R.layout.exo_track_selection_dialog, container,  /* attachToRoot= */false)
            val selectionView = rootView.requireViewById<TrackSelectionView>(R.id.exo_track_selection_view)
            // The disable option is hidden, so isDisabled keeps the value that init gave it unless
            // the view reports otherwise.
            selectionView.setShowDisableOption(false)
            selectionView.setAllowAdaptiveSelections(false)
            selectionView.setAllowMultipleOverrides(allowMultipleOverrides)
            selectionView.setAllowAdaptiveSelections(allowAdaptiveSelections)
            // init must run before the view is created; trackInfo and overrides are asserted
            // non-null. The view of ExoPlayer 2.19 takes the renderer's groups as Tracks.Group and
            // the overrides keyed by group.
            val trackGroups = trackInfo!!.getTrackGroups(rendererIndex)
            // Each SelectionOverride is turned into a map entry keyed by its group. For example,
            // groupIndex 1 with tracks [0, 2] becomes group 1 mapped to
            // TrackSelectionOverride(group 1, [0, 2]).
            selectionView.init(
                (0 until trackGroups.length).map { trackInfo!!.toTracksGroup(rendererIndex, it) },
                isDisabled,
                overrides!!.associate { trackGroups.get(it.groupIndex) to TrackSelectionOverride(trackGroups.get(it.groupIndex), it.tracks.toList()) },
                null,
                this
            )
            return rootView
        }

        // TrackSelectionListener
        override fun onTrackSelectionChanged(
            isDisabled: Boolean,
            overrides: Map<TrackGroup, TrackSelectionOverride>
        ) {
            this.isDisabled = isDisabled
            val trackGroups = trackInfo!!.getTrackGroups(rendererIndex)
            // Reverses the mapping in onCreateView: indexOf finds each override's group in the
            // renderer's array, so a group keyed at index 1 comes back as SelectionOverride(1,
            // ...).
            this.overrides = overrides.values.map { SelectionOverride(trackGroups.indexOf(it.mediaTrackGroup), *it.trackIndices.toIntArray()) }
        }

        /**
         * Builds the Tracks.Group that the view needs. The adaptive flag is true unless adaptive
         * support, without cross-MIME adaptation, is ADAPTIVE_NOT_SUPPORTED. Per-track support is
         * copied, and the selected flags are all false.
         */
        private fun MappingTrackSelector.MappedTrackInfo.toTracksGroup(rendererIndex: Int, groupIndex: Int): Tracks.Group {
            val group = getTrackGroups(rendererIndex).get(groupIndex)
            return Tracks.Group(
                group,
                getAdaptiveSupport(rendererIndex, groupIndex, false) != RendererCapabilities.ADAPTIVE_NOT_SUPPORTED,
                IntArray(group.length) { getTrackSupport(rendererIndex, groupIndex, it) },
                BooleanArray(group.length)
            )
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }
    }

    companion object {
        // Static factory methods.
        /**
         * Returns a new instance configured to display tracks for a specified [DefaultTrackSelector]. The [DefaultTrackSelector] must have a non-null [MappingTrackSelector.MappedTrackInfo].
         *
         * @param trackSelector The [DefaultTrackSelector].
         * @param onDismissListener A [DialogInterface.OnDismissListener] to call when the dialog is
         * dismissed.
         * @param currentTrackType The track type shown in the dialog.
         * @param title The string resource of the dialog title.
         * @return The dialog.
         * @throws NullPointerException If the [DefaultTrackSelector] has a null [MappingTrackSelector.MappedTrackInfo].
         */
        fun createForTrackSelector(
            trackSelector: DefaultTrackSelector,
            onDismissListener: DialogInterface.OnDismissListener,
            currentTrackType: Int,
            @StringRes title: Int
        ): TrackSelectionDialog {
            // Throws if the selector has no mapped track info yet.
            val mappedTrackInfo: MappingTrackSelector.MappedTrackInfo =
                Assertions.checkNotNull(trackSelector.getCurrentMappedTrackInfo())
            val dialog = TrackSelectionDialog()
            // This snapshot is what OK builds on, so parameter changes made on the selector while
            // the dialog is open are replaced when OK is pressed.
            val    parameters:   Parameters  = trackSelector.getParameters()
            dialog.configure(title,
                mappedTrackInfo,
                parameters,  /* allowAdaptiveSelections= */
                false,  /* allowMultipleOverrides= */
                false,
                object : DialogInterface.OnClickListener {
                    // Runs only from the OK button, after the user has interacted with the child
                    // fragments.
                    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
                        val builder: Parameters.Builder = parameters.buildUpon()
                        for (i in 0 until mappedTrackInfo.getRendererCount()) {
                            // Renderers outside the shown track type keep their overrides and
                            // disabled state.
                            if (mappedTrackInfo.getRendererType(i) != currentTrackType) continue
                            // Clears the overrides first, so a renderer left without a selection
                            // falls back to default selection.
                            builder.clearSelectionOverrides(i)
                                .setRendererDisabled(i, dialog.getIsDisabled(i))
                            // distinct drops repeated entries, and only the first override is
                            // applied to the renderer's groups.
                            val overrides: List<SelectionOverride> = dialog.getOverrides(i).distinct()
                            if (!overrides.isEmpty()) {
                                val override: SelectionOverride = overrides.get(0)
                                builder.setSelectionOverride(
                                    i,
                                    mappedTrackInfo.getTrackGroups(i),
                                    override
                                )
                            }
                        }
                        // One setParameters call applies the changes for all renderers of the
                        // shown type together.
                        trackSelector.setParameters(builder)
                    }
                }, onDismissListener, currentTrackType
            )
            return dialog
        }

        private fun rendererHasTracks(
            mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
            rendererIndex: Int
        ): Boolean {
            // A renderer with no track groups has nothing to show, whatever its type.
            val trackGroups: TrackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex)
            if (trackGroups.length == 0) {
                return false
            }
            val trackType: Int = mappedTrackInfo.getRendererType(rendererIndex)
            return isSupportedTrackType(trackType)
        }

        private fun isSupportedTrackType(trackType: Int): Boolean {
            return ((trackType == C.TRACK_TYPE_VIDEO)
                    || (trackType == C.TRACK_TYPE_AUDIO)
                    || (trackType == C.TRACK_TYPE_TEXT))
        }

        /**
         * Only video, audio and text have titles; any other type throws IllegalArgumentException.
         */
        private fun getTrackTypeTitle(resources: Resources, trackType: Int): String {
            when (trackType) {
                C.TRACK_TYPE_VIDEO ->
                    return resources.getString(R.string.exo_track_selection_title_video)
                C.TRACK_TYPE_AUDIO ->
                    return resources.getString(R.string.exo_track_selection_title_audio)
                C.TRACK_TYPE_TEXT ->
                    return resources.getString(R.string.exo_track_selection_title_text)
            }
            throw IllegalArgumentException()
        }

        fun willHaveContent(trackSelector: DefaultTrackSelector): Boolean {
            val mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? = trackSelector.getCurrentMappedTrackInfo()
            // A null mapped track info, meaning the selector has nothing mapped yet, gives false.
            return mappedTrackInfo != null && willHaveContent(mappedTrackInfo)
        }

        fun willHaveContent(mappedTrackInfo: MappingTrackSelector.MappedTrackInfo): Boolean {
            // This is true if any renderer has supported tracks, whatever its type, so it does not
            // check the type that a dialog will later show.
            for (i in 0 until mappedTrackInfo.getRendererCount()) {
                if (rendererHasTracks(mappedTrackInfo, i)) {
                    return true
                }
            }
            return false
        }
    }
}
