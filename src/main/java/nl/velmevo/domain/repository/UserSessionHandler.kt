package nl.velmevo.domain.repository

/**
 * Interface for handling user session management.
 */
interface UserSessionHandler {
  /**
   * Takes nothing and returns nothing, so callers cannot learn whether clearing succeeded.
   */
  fun clearSession()
}
