/*
 * The two ad shapes a Banner or Advertorial cell can ask for.
 */
package nl.velmevo.repository.entities.grid

enum class BannerFormat {
    LEADERBOARD,
    RECTANGLE
}
