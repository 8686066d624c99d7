/*
 * Checks the push notification repository against the Airship SDK. Topics that are on by default
 * become tags, and toggling a topic adds its tag, records one tracking event and enables it in the
 * settings list. The update dialog shows until notificationSettingsSeen is called. The bootstrap
 * saved first supplies the topic list, the tag group name and the settings version the repository
 * works from.
 */
package nl.velmevo.domain

import android.app.Application
import com.urbanairship.UAirship
import java.lang.reflect.Proxy
import nl.velmevo.core.models.Bootstrap
import nl.velmevo.core.models.Notification
import nl.velmevo.core.models.Notifications
import nl.velmevo.core.models.Settings
import nl.velmevo.data.local.prefs.bootstrap.BootstrapLocalDataSourceImpl
import nl.velmevo.data.local.prefs.push.PushSettingsLocalDataSourceImpl
import nl.velmevo.data.remote.push.AirshipRemoteDataSourceImpl
import nl.velmevo.domain.repository.push.PushNotificationRepositoryImpl
import nl.velmevo.domain.repository.tracking.GlitrRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushNotificationRulesTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun chosenTopicsReachThePushProviderAndTheSettingsList() {
        val bootstrap = BootstrapLocalDataSourceImpl(app).apply {
            // "breaking" is on by default and "sport" off; batchCollection names the tag group the
            // tags go into, and version 3 is what the dialog check compares against.
            saveBootstrap(Bootstrap(settings = Settings(notifications = Notifications(
                newSectionsEnabled = true, batchCollection = "breaking", dialogTitle = "Meldingen",
                sections = listOf(Notification("breaking", "Breaking nieuws", true), Notification("sport", "Sport", false)),
                showUpdateDialog = true, version = 3
            ))))
        }
        // takeOff must run before the repository or the assertions touch UAirship.shared().
        UAirship.takeOff(app)
        val tracked = mutableListOf<String>()
        // The proxy stands in for GlitrRepository, records the name of every method called on it
        // and returns null, so the test can assert exactly which tracking calls happened.
        val glitr = Proxy.newProxyInstance(GlitrRepository::class.java.classLoader, arrayOf(GlitrRepository::class.java)) { _, method, _ ->
            tracked += method.name; null
        } as GlitrRepository
        val repository = PushNotificationRepositoryImpl(PushSettingsLocalDataSourceImpl(app), bootstrap, AirshipRemoteDataSourceImpl(), glitr)

        repository.setDefaultEnableTags()
        // Only the default-on topic is tagged in the group at this point.
        assertEquals(setOf("breaking"), UAirship.shared().channel.tagGroups["breaking"])

        val sport = repository.getNotificationSettingsAsObservable().blockingFirst().notifications.single { it.key == "sport" }
        assertFalse(sport.enabled)
        repository.toggleNotification(sport)
        // Toggling adds "sport" to the same group next to "breaking", and the settings list then
        // shows every topic enabled.
        assertEquals(setOf("breaking", "sport"), UAirship.shared().channel.tagGroups["breaking"])
        assertTrue(repository.getNotificationSettingsAsObservable().blockingFirst().notifications.all { it.enabled })
        assertEquals(listOf("trackPushSettingChangeEvent"), tracked)

        // The update dialog shows until this bootstrap version of the settings was seen.
        assertTrue(repository.shouldShowDialogNotifications())
        repository.notificationSettingsSeen()
        assertFalse(repository.shouldShowDialogNotifications())
    }
}
