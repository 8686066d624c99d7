/*
 * Caches the first stored newspaper info in a subject that replays its latest value. The
 * constructor starts one background read through the DAO, and the result arrives on the main
 * thread as a present or empty Optional. Callers read the cached value as a Single. Marking an
 * info as seen writes through the DAO and then replaces the cached value with empty.
 */
package nl.peldalio.newspaper.repositories

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import nl.peldalio.newspaper.room.dao.TGNewspaperInfoDao
import nl.peldalio.newspaper.room.entities.TGNewspaperInfoEntity
import nl.peldalio.newspaper.ui.info.TGNewspaperInfo

class TGNewspaperInfoRepository(private val newspaperInfoDao: TGNewspaperInfoDao) {
    /**
     * Keeps only the latest value, so a reader gets whatever was last pushed, or waits until the
     * first value arrives.
     */
    private val firstInfoSubject = BehaviorSubject.create<Optional<TGNewspaperInfoEntity>>()

    init {
        newspaperInfoDao.getFirst()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = IgnoreErrorHandler,
                onComplete = { firstInfoSubject.onNext(None) },
                onSuccess = { firstInfoSubject.onNext(it.toOptional()) }
            )
    }

    fun getFirstNewspaperInfo() = firstInfoSubject.hide().firstOrError()

    fun markAsSeen(info: TGNewspaperInfo) {
        Completable.fromCallable { newspaperInfoDao.markAsSeen(info) }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Pushed only after the DAO write completes, so the next reader gets no info
                // rather than the one just marked.
                firstInfoSubject.onNext(None)
            }
    }

    // Errors while loading the first info are ignored
    private object IgnoreErrorHandler : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) = Unit
    }

}
