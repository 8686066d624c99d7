/*
 * Holds a user's id and premium flag, with a shorter toString format.
 */
package nl.peldalio.glitr

public data class TrackerUser(
    public val userId: String,
    public val isPremium: Boolean,
) {
    override fun toString(): String = "User(userId=$userId, premium=$isPremium)"
}
