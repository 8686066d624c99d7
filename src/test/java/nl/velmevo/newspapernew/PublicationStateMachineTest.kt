/*
 * Unit tests of PublicationStateMachine and PublicationState that run without Android.
 * publication(cp, id) makes a new publication on each call, so lookups with an equal pair but a
 * different instance show that states are keyed by field values, not by identity.
 */
package nl.velmevo.newspapernew

import nl.velmevo.newspapernew.models.ui.PublicationState
import nl.velmevo.newspapernew.state.PublicationStateMachine
import nl.velmevo.repository.entities.newsstand.Publication
import nl.velmevo.repository.entities.newsstand.PublicationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PublicationStateMachineTest {

    private fun publication(cp: Int, id: Int) =
        Publication("1 januari 2025", "2025-01-01T06:00:00", cp, id, "", PublicationType.newspaper, "p$id")

    @Test
    fun lateObserverGetsLatestStateOfItsOwnPublicationOnly() {
        val machine = PublicationStateMachine()
        val first = publication(1, 10)
        machine.pushState(first, PublicationState.DownloadPending)
        machine.pushState(first, PublicationState.Downloading(0.5f))
        machine.pushState(publication(1, 11), PublicationState.Downloaded)

        // Subscribing after the pushes yields exactly one value: the latest state of publication
        // (1, 10), with neither the earlier DownloadPending nor the other publication's state.
        val seen = machine.observeState(publication(1, 10)).test()
        seen.assertValueCount(1)
        assertEquals(PublicationState.Downloading(0.5f), seen.values().single().state)
        assertEquals(PublicationState.Downloaded, machine.getState(publication(1, 11)))
    }

    @Test
    fun onlyProgressOfMoreThanOnePercentCountsAsChange() {
        // 0.10 to 0.105 is half a point and no change, 0.10 to 0.12 is two points and a change, a
        // drop from 0.50 to 0.20 is no change, and any move to Downloaded is a change.
        assertFalse(PublicationState.Downloading(0.10f).isStateChanged(PublicationState.Downloading(0.105f)))
        assertTrue(PublicationState.Downloading(0.10f).isStateChanged(PublicationState.Downloading(0.12f)))
        assertFalse(PublicationState.Downloading(0.50f).isStateChanged(PublicationState.Downloading(0.20f)))
        assertTrue(PublicationState.Downloading(0.99f).isStateChanged(PublicationState.Downloaded))
        assertTrue(PublicationState.DownloadPending.isDownloadStarted)
        assertFalse(PublicationState.Downloaded.isDownloadStarted)
    }
}
