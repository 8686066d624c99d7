/*
 * A Dagger scope annotation, kept at runtime, for activity-lifetime bindings.
 */
package nl.velmevo.core.utils

import javax.inject.Scope

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
