/*
 * Keeps the latest download state of each publication and lets screens observe it. Lookup and
 * creation of a publication's subject are synchronized on the map, while pushing and reading go
 * straight to that subject.
 */
package nl.velmevo.newspapernew.state

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import nl.velmevo.newspapernew.models.ui.PublicationState
import nl.velmevo.repository.entities.newsstand.Publication

/**
 * One subject per publication (by contentPackageId and publicationId), created on first use, so
 * late observers receive the latest state.
 */
class PublicationStateMachine {
    /**
     * Keyed by the id pair, not the Publication object, so two instances with the same ids share
     * one subject; entries are never removed.
     */
    private val subjects = HashMap<Pair<Int, Int>, BehaviorSubject<State<Publication, PublicationState>>>()

    private fun subjectFor(publication: Publication): BehaviorSubject<State<Publication, PublicationState>> =
        synchronized(subjects) {
            subjects.getOrPut(publication.contentPackageId to publication.publicationId) { BehaviorSubject.create() }
        }

    /**
     * Null until a state has been pushed for this publication.
     */
    fun getState(publication: Publication): PublicationState? = subjectFor(publication).value?.state

    /**
     * hide() returns an Observable that cannot be cast back to the subject to push values.
     */
    fun observeState(publication: Publication): Observable<State<Publication, PublicationState>> =
        subjectFor(publication).hide()

    fun pushState(publication: Publication, state: PublicationState) {
        // Each State carries the publication passed here, so observers receive the most recent
        // instance along with its state.
        subjectFor(publication).onNext(State(publication, state))
    }
}
