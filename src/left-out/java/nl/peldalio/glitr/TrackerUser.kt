package nl.peldalio.glitr

public data class TrackerUser(
    public val userId: String,
    public val premium: Boolean,
) {
    /**
     * Prints "User", not "TrackerUser". It shows only the two fields.
     */
    override fun toString(): String = "User(userId=$userId, premium=$premium)"
}
