/*
 * On this Android build getPlatform always returns ANDROID, and platform holds that value; label
 * is the lowercase name.
 */
package nl.velmevo.shared.core

enum class Platform(val label: String) {
    ANDROID("android"),
    IOS("ios")
}

fun getPlatform(): Platform = Platform.ANDROID

/**
 * The platform this build runs on.
 */
@get:JvmName("currentPlatform")
val platform: Platform = getPlatform()
