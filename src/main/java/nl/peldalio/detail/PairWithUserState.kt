/*
 * Combines a bookmark flag with the user state into one pair, flag first.
 */
package nl.peldalio.detail

import nl.velmevo.domain.models.UserState

object PairWithUserState : (Boolean, UserState) -> Pair<Boolean, UserState> {

    override operator fun invoke(isBookmarked: Boolean, userState: UserState) = isBookmarked to userState
}
