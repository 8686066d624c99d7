/*
 * Exercises TGSectionStateManager directly with no Android runtime. One test shows that a reset
 * clears the manual-navigation flag, the clicked flag and the stored position, while keeping the
 * subsection chosen for each section. The other shows that a section counts as known once any
 * choice, even none, is stored for it.
 */
package nl.peldalio.managers

import nl.velmevo.core.models.Section
import nl.velmevo.core.models.Subsection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TGSectionStateManagerTest {

    @Test
    fun resetClearsTheMainSectionChoiceButKeepsChosenSubsections() {
        val manager = TGSectionStateManager()
        val news = Section("Nieuws", "/nieuws", null)
        val politics = Subsection("Politiek", "/nieuws/politiek", null, null)

        manager.setManualMainsectionNavigation()
        manager.setCurrentMainsectionPosition(2)
        manager.setSubsection(news, politics)
        assertTrue(manager.isMainsectionNavigationManuallyDone())
        assertTrue(manager.isMainSectionClicked())

        manager.mainsectionNavigationReset()

        assertFalse(manager.isMainsectionNavigationManuallyDone())
        assertFalse(manager.isMainSectionClicked())
        assertEquals(TGSectionStateManager.NO_POSITION, manager.getCurrentMainsectionPosition())
        // A Section with a different title but the same path still finds politics, so the stored
        // choice is not matched on the title.
        assertEquals(politics, manager.getSubsection(Section("News", "/nieuws", null)))
        assertNull(manager.getSubsection(null))
    }

    @Test
    fun aSectionWithoutChosenSubsectionIsKnownOnceSetToNone() {
        val manager = TGSectionStateManager()
        val sport = Section("Sport", "/sport", null)

        assertFalse(manager.containsSection(sport))
        // Null is stored as a choice: afterwards containsSection turns true while getSubsection
        // still returns null.
        manager.setSubsection(sport, null)
        assertTrue(manager.containsSection(sport))
        assertNull(manager.getSubsection(sport))
    }
}
