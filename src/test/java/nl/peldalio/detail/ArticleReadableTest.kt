/*
 * Each call builds a detail view model for one story parsed from a GridPages fixture and puts the
 * article in the view model's article cache. It swaps in user-state and premium-access use cases
 * built over a SignedIn reader and a proxy remote config. It then starts the view model and pumps
 * the main looper until shouldShowDetailContent has been notified and the title is loaded, and
 * returns that flag. The test's rows pair a free or premium article with no reader, a reader
 * without premium, a subscriber, an unverified subscriber, or the open-for-all flag.
 */
package nl.peldalio.detail

import android.os.Looper
import androidx.databinding.Observable
import java.lang.reflect.Proxy
import nl.peldalio.BR
import nl.peldalio.TGApplication
import nl.peldalio.grid2.GridPages
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository
import nl.velmevo.data.local.prefs.user.UserData
import nl.velmevo.domain.repository.user.UserRepositoryImpl
import nl.velmevo.domain.usecase.ObserveOpenForAllUseCase
import nl.velmevo.domain.usecase.ObservePremiumAccessUseCase
import nl.velmevo.domain.usecase.ObserveUserStateUseCase
import nl.velmevo.newspapernew.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The article page shows its body only when the article is free or the reader has premium access. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TGApplication::class)
class ArticleReadableTest {

    /** The app starts Crashlytics, whose JVM-wide crash handler would end the JVM the other test classes share. */
    @After
    fun dropTheAppsCrashHandler() = Thread.setDefaultUncaughtExceptionHandler(null)

    @Test
    fun premiumArticlesAreReadWithASubscriptionAndAVerifiedAddressOrWhileOpenForAll() {
        // One subscriber is reused, so the unverified row differs from the passing row only in
        // isEmailVerified.
        val subscriber = user(premium = true)
        assertEquals(true, bodyShown(premium = false, reader = null))
        assertEquals(false, bodyShown(premium = true, reader = null))
        assertEquals(false, bodyShown(premium = true, reader = user(premium = false)))
        assertEquals(true, bodyShown(premium = true, reader = subscriber))
        assertEquals(false, bodyShown(premium = true, reader = subscriber.copy(isEmailVerified = false)))
        assertEquals(true, bodyShown(premium = true, reader = null, openForAll = true))
    }

    private fun bodyShown(premium: Boolean, reader: UserData?, openForAll: Boolean = false): Boolean {
        // The free and premium cases use different uids, 1 and 2, so their cached articles never
        // share an id.
        val uid = if (premium) 2 else 1
        // Parses a one-story grid page, takes its first cell's article and sets that article's
        // premium flag by copy.
        val article = GridPages.parse(GridPages.page(null, GridPages.story(uid)))
            .cells[0]!!.asAppTopStory!!.articleItem.fragments.article.copy(premium = premium)
        val viewModel = TGArticleDetailItemViewModel(RuntimeEnvironment.getApplication(), uid, null)
        // The page as the app opens it from the grid (article cached) for this reader.
        viewModel.compositeDisposable.clear()
        viewModel.apiManager.articleItemCache.cacheArticles(listOf(article))
        val states = ObserveUserStateUseCase(UserRepositoryImpl(SignedIn(reader)))
        // The proxy answers getOpenForAll with the row's flag and every other call with null.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfigRepository::class.java)) { _, m, _ ->
            if (m.name == "getOpenForAll") openForAll else null
        } as RemoteConfigRepository
        viewModel.observeUserStateUseCase = states
        viewModel.observePremiumAccessUseCase = ObservePremiumAccessUseCase(ObserveOpenForAllUseCase(config), states)
        // Set by the callback below once shouldShowDetailContent is notified, that is, once access
        // has been decided.
        var accessKnown = false
        viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (propertyId == BR.shouldShowDetailContent) accessKnown = true
            }
        })
        viewModel.startViewModel()
        // A ten-second deadline; each round idles the main looper and sleeps 20 ms so that work
        // finishing on other threads can post back. If the deadline passes, the current flag is
        // returned and the assertion shows the mismatch.
        val end = System.currentTimeMillis() + 10_000
        while (!(accessKnown && viewModel.title.isNotEmpty()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.shouldShowDetailContent
    }

    /**
     * The premium scope and hasPremiumAccess both follow premium; the address stays verified
     * unless a row copies it otherwise.
     */
    private fun user(premium: Boolean) = UserData(
        id = "user-1", uid = "user-1", email = "lezer@example.nl", displayName = "Lisa Lezer", avatarUri = null,
        isEmailVerified = true, scopes = if (premium) listOf("peldalio:premium") else emptyList(),
        hasPremiumAccess = premium, hasDigitalPublicationAccess = false
    )
}
