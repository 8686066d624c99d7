/*
 * Returns the version name it was constructed with, unchanged.
 */
package nl.velmevo.info.data.usecase

class GetVersionNameUseCase(private val versionName: String) {
    fun getAppVersionName(): String = versionName
}
