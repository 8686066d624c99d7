/*
 * Declares requests for user tags and a batch follow-state change.
 */
package nl.peldalio.tags

interface ITGUserTagDelegate {

  fun requestUserTags()

  fun requestTagsUpdate(tags: Set<String>, followed: Boolean): Boolean

}
