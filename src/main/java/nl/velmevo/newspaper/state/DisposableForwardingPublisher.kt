/*
 * Wraps a state machine so that each state pushed here goes through a subject into the machine's
 * pushState. After dispose, later pushes reach no subscriber and are dropped.
 */
package nl.velmevo.newspaper.state

import nl.velmevo.newspapernew.state.State

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

data class DisposableForwardingPublisher<IdentifierType, StateType> constructor(
    private val stateMachine: StateMachine<IdentifierType, StateType>
) {
    private val subject = PublishSubject.create<State<IdentifierType, StateType>>()
    /**
     * Subscribing at construction means each later pushState is forwarded synchronously, on the
     * caller's thread.
     */
    private val subscription: Disposable = subject.subscribe { state ->
        stateMachine.pushState(state.id, state.state)
    }

    fun dispose() {
        subscription.dispose()
    }

    fun isDisposed() = subscription.isDisposed

    fun pushState(identifier: IdentifierType, state: StateType) {
        subject.onNext(State(identifier, state))
    }
}
