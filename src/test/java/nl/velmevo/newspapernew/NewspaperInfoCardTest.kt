/*
 * Checks NewspaperInfoRepository against an in-memory Room database. setUp sends Rx's io and
 * main-thread work to the trampoline scheduler so that blockingGet runs on the test thread, and
 * tearDown closes the database and resets both plugins so that later tests get real schedulers.
 * The test stores two info rows, reads the first card, marks it seen, and reads again through the
 * same repository and through a new one.
 */
package nl.velmevo.newspapernew

import androidx.room.Room
import com.gojuno.koptional.None
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import nl.velmevo.data.local.room.Database
import nl.velmevo.data.local.room.entities.NewspaperInfoEntity
import nl.velmevo.data.local.room.models.NewspaperInfo
import nl.velmevo.newspapernew.repositories.NewspaperInfoRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The "what's new" card shows the first due, unseen info; once seen it stays away, and a card
 * that is not yet due is not shown.
 */
@RunWith(RobolectricTestRunner::class)
class NewspaperInfoCardTest {

    private lateinit var database: Database

    @Before
    fun setUp() {
        // The trampoline scheduler runs work on the calling thread, so a subscription has finished
        // by the time blockingGet returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Room refuses queries on the main thread unless they are allowed, and Robolectric runs
        // the test on its main thread, where the trampolined DAO calls now land.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), Database::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        database.close()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun seenCardStaysAwayAndLaterCardWaitsUntilDue() {
        val dao = database.newspaperInfoDao()
        // The row with 0 as its last argument is already due, while the AUTO_DELETE row is due
        // thirty days from now, so only PAGE_OVERVIEW can be the first card.
        dao.insertAll(
            listOf(
                NewspaperInfoEntity(NewspaperInfo.PAGE_OVERVIEW, false, 0),
                NewspaperInfoEntity(NewspaperInfo.AUTO_DELETE, false, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30))
            )
        )

        val repository = NewspaperInfoRepository(dao)
        assertEquals(NewspaperInfo.PAGE_OVERVIEW, repository.firstNewspaperInfo.blockingGet().toNullable()?.info)

        repository.markAsSeen(NewspaperInfo.PAGE_OVERVIEW)
        // Once PAGE_OVERVIEW is seen, nothing is returned, because the only other card is not yet
        // due.
        assertEquals(None, repository.firstNewspaperInfo.blockingGet())
        // A new repository over the same DAO also returns None, so the seen flag is kept in the
        // database and not in the repository instance.
        assertEquals(None, NewspaperInfoRepository(dao).firstNewspaperInfo.blockingGet())
    }
}
