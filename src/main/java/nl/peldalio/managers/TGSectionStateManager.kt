/*
 * Keeps the news tab's navigation state in plain in-memory fields with no persistence, so it lasts
 * only as long as the instance. Callers set and read each value through paired methods.
 * mainsectionNavigationReset clears the main section flags and the position together, while the
 * subsection map outlives it.
 */
package nl.peldalio.managers

import nl.velmevo.core.models.Section
import nl.velmevo.core.models.Subsection

/**
 * App-wide navigation state of the news tab: which main section tab is selected, whether the user
 * chose it by hand, whether the section tabs are shown, and the subsection chosen per section (by
 * section path), so a grid reopens on the subsection that was left.
 */
class TGSectionStateManager {

    /**
     * Both click flags are set together and cleared together; nothing here sets one alone.
     */
    private var manualMainsectionNavigation = false
    private var mainSectionClicked = false
    private var currentMainsectionPosition = NO_POSITION
    private var sectionsVisible = true
    /**
     * Keyed by section path, so sections that share a path share an entry; a stored null still
     * counts as a key.
     */
    private val subsections = HashMap<String, Subsection?>()

    /**
     * The user selected a main section tab himself (not a deep link or a restore).
     */
    fun setManualMainsectionNavigation() {
        manualMainsectionNavigation = true
        mainSectionClicked = true
    }

    fun isMainsectionNavigationManuallyDone(): Boolean = manualMainsectionNavigation

    /**
     * True while the section on screen was opened by a main section click; reading it does not
     * reset it, [mainsectionNavigationReset] does.
     */
    fun isMainSectionClicked(): Boolean = mainSectionClicked

    fun setCurrentMainsectionPosition(position: Int) {
        currentMainsectionPosition = position
    }

    /**
     * -1 while no main section was selected.
     */
    fun getCurrentMainsectionPosition(): Int = currentMainsectionPosition

    fun setSectionsAreVisible(visible: Boolean) {
        sectionsVisible = visible
    }

    fun sectionsAreVisible(): Boolean = sectionsVisible

    /**
     * Back to the start state: no manual navigation and no selected main section. The chosen
     * subsections are kept.
     */
    fun mainsectionNavigationReset() {
        manualMainsectionNavigation = false
        mainSectionClicked = false
        currentMainsectionPosition = NO_POSITION
    }

    fun setSubsection(section: Section, subsection: Subsection?) {
        subsections[section.path] = subsection
    }

    /**
     * True even when the stored subsection is null, which tells an explicit no-subsection choice
     * apart from a section never visited.
     */
    fun containsSection(section: Section): Boolean = subsections.containsKey(section.path)

    /**
     * A null section, an unknown path and a stored null all give null.
     */
    fun getSubsection(section: Section?): Subsection? = section?.let { subsections[it.path] }

    companion object {
        const val NO_POSITION = -1
    }
}
