/*
 * Keeps one replaying subject per identifier holding its latest state, plus one forwarding
 * publisher per identifier that feeds back into pushState. Subjects are created lazily on the
 * first observe or push and are never removed. Subjects and publishers use separate locks. A new
 * observer first gets the current state, then every later one.
 */
package nl.velmevo.newspaper.state

import nl.velmevo.newspapernew.state.State

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

abstract class StateMachine<IdentifierType, StateType> {
    private val subjects = HashMap<IdentifierType, BehaviorSubject<State<IdentifierType, StateType>>>()
    private val publishers = HashMap<IdentifierType, DisposableForwardingPublisher<IdentifierType, StateType>>()

    private fun emitState(identifier: IdentifierType, state: StateType) {
        subjectFor(identifier).onNext(State(identifier, state))
    }

    private fun subjectFor(identifier: IdentifierType): BehaviorSubject<State<IdentifierType, StateType>> {
        return synchronized(subjects) {
            // Creating and storing under the lock makes two threads asking for a new identifier
            // share one subject.
            subjects[identifier] ?: run {
                BehaviorSubject.create<State<IdentifierType, StateType>>().also { subjects[identifier] = it }
            }
        }
    }

    /**
     * The disposed entry stays in the map, so getStatePublisher returns it again unless asked to
     * recreate.
     */
    fun disposePublisher(identifier: IdentifierType) {
        synchronized(publishers) {
            publishers[identifier]?.dispose()
        }
    }

    protected fun getState(identifier: IdentifierType): StateType? {
        return synchronized(subjects) {
            // Null until a state has been pushed for the identifier, and reading here never
            // creates a subject.
            subjects[identifier]?.value?.state
        }
    }

    fun getStatePublisher(identifier: IdentifierType, recreateIfDisposed: Boolean): DisposableForwardingPublisher<IdentifierType, StateType> {
        synchronized(publishers) {
            return publishers[identifier].let {
                if (it == null) {
                    DisposableForwardingPublisher<IdentifierType, StateType>(this).also { newPublisher -> publishers[identifier] = newPublisher }
                } else {
                    // For example, a disposed publisher with recreateIfDisposed false is returned
                    // as is, and pushes through it are dropped.
                    if (!it.isDisposed() || !recreateIfDisposed) {
                        it
                    } else {
                        DisposableForwardingPublisher<IdentifierType, StateType>(this).also { newPublisher -> publishers[identifier] = newPublisher }
                    }
                }
            }
        }
    }

    fun observeState(identifier: IdentifierType): Observable<State<IdentifierType, StateType>> {
        // hide keeps callers from casting back to the subject and emitting directly.
        return subjectFor(identifier).hide()
    }

    fun pushState(identifier: IdentifierType, state: StateType) {
        emitState(identifier, state)
    }
}
