/*
 * Module that provides one activity-scoped String, the installed version name, so it is looked up
 * at most once per info component.
 */
package nl.velmevo.info.di.modules

import android.content.Context
import android.content.pm.PackageManager
import dagger.Module
import dagger.Provides
import nl.velmevo.core.utils.ActivityScope

@Module
class ProvidesModule {

    /**
     * The versionName of the installed package; empty when the package manager does not know it.
     */
    @ActivityScope
    @Provides
    fun provideVersionName(context: Context): String = try {
        // Flag 0 requests no extra package details. A null versionName also becomes an empty
        // string through orEmpty.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
