package nl.velmevo.shared.processor

/**
 * Marks an interface whose suspend Result functions get Swift wrappers on iOS; it has no effect
 * on Android.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class SwiftResult
