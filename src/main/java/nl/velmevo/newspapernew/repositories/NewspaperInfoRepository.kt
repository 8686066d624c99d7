/*
 * Caches the first NewspaperInfo row in a BehaviorSubject, filled once at construction from the
 * DAO: a row becomes a Some, no row becomes None, and an error emits nothing. firstNewspaperInfo
 * replays the latest cached value. markAsSeen writes through the DAO and then resets the cache to
 * None.
 */
package nl.velmevo.newspapernew.repositories

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import nl.velmevo.data.local.room.dao.NewspaperInfoDao
import nl.velmevo.data.local.room.entities.NewspaperInfoEntity
import nl.velmevo.data.local.room.models.NewspaperInfo

class NewspaperInfoRepository(private val newspaperInfoDao: NewspaperInfoDao) {

    private val infoSubject = BehaviorSubject.create<Optional<NewspaperInfoEntity>>()

    init {
        newspaperInfoDao.getFirst()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ErrorIgnorer::ignoreError,
                onSuccess = { infoSubject.onNext(it.toOptional()) },
                onComplete = { infoSubject.onNext(None) }
            )
    }

    private object ErrorIgnorer {
        fun ignoreError(it: Throwable) = Unit
    }

    /**
     * Each access returns a new Single that waits until the subject holds a value; if the initial
     * load errored, it stays pending until markAsSeen pushes None.
     */
    val firstNewspaperInfo: Single<Optional<NewspaperInfoEntity>> get() = infoSubject.hide().firstOrError()

    fun markAsSeen(info: NewspaperInfo) {
        Completable.fromCallable { newspaperInfoDao.markAsSeen(info) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { infoSubject.onNext(None) }
    }
}
