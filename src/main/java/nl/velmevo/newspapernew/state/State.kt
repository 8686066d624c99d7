/*
 * Immutable pairing of an identifier with one state value.
 */
package nl.velmevo.newspapernew.state

data class State<IdentifierType, StateType>(
    val id: IdentifierType,
    val state: StateType
)
