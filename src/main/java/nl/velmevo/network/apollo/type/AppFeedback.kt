/*
 * Describes the AppFeedback object type to the Apollo runtime, with IAppCell recorded as its
 * interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppFeedback; every cell implements IAppCell.
 */
class AppFeedback {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppFeedback").interfaces(listOf(IAppCell.type)).build()
    }
}
