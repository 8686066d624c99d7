/*
 * Chooses the ToolbarMode for grid and newsstand screens from plain screen state. The
 * application's resources are fetched lazily on first use and then kept.
 */
package nl.peldalio.utils

import nl.velmevo.core.R
import nl.velmevo.core.models.Section
import nl.velmevo.core.models.ToolbarMode
import nl.peldalio.TGApplication

object ToolbarModeUtils {
	private val resourcesLazy = lazy { TGApplication.getInstance().resources }
	private val resources get() = resourcesLazy.value
	/**
	 * MIJN_REGIO throws IllegalArgumentException when selectedRegionName is null.
	 */
	fun getGridFragmentToolbarMode(gridFragmentType: GridFragmentType, selectedRegionName: String?, section: Section?): ToolbarMode {
		return when (gridFragmentType) {
			GridFragmentType.MIJN_REGIO -> {
				ToolbarMode.DropdownTitleMode(requireNotNull(selectedRegionName))
			}
			GridFragmentType.PODCASTS, GridFragmentType.VIDEOS, GridFragmentType.NET_BINNEN -> ToolbarMode.LogoMode
			GridFragmentType.MAIN_SECTION -> ToolbarMode.LogoActionIconMode(section, R.drawable.ic_search)
			GridFragmentType.SEARCH -> ToolbarMode.SearchMode
		}
	}

	/**
	 * Always a title-and-icon mode with the newsstand title. Delete mode shows a close icon,
	 * otherwise the edit icon is shown.
	 */
	fun getNewwstandToolbarMode(isEditionSelected: Boolean, isInDeleteMode: Boolean, newsPaperEditionName: String?): ToolbarMode {
		val iconRes = if (isInDeleteMode) R.drawable.ic_close_24 else nl.velmevo.newspapernew.R.drawable.edit_downloaded_newspapers_icon
		val title = resources.getString(R.string.newsstand_title)
		return ToolbarMode.TitleActionIconMode(title, iconRes)
	}
}
