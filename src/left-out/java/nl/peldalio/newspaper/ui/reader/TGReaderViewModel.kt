/*
 * Holds the state of a newspaper page reader: the loaded issue with its download state, that
 * issue's page data, the current page position and half, whether section selection is open, and
 * one-shot navigation events for the view. Creation subscribes to reader issue id changes,
 * switches to the matching newspaper entity stream and shares it three ways. Every emission
 * updates the issue-with-state LiveData. Emissions that change the issue or its state load page
 * data and mark the issue file as opened. View calls then move position, half and section through
 * LiveData that the derived properties combine.
 */
package nl.peldalio.newspaper.ui.reader

import android.app.Application
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gojuno.koptional.None
import com.gojuno.koptional.toOptional
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nl.peldalio.TGApplication
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.newspaper.extensions.combineLatest
import nl.peldalio.newspaper.extensions.map
import nl.peldalio.newspaper.models.content.TGPageFrame
import nl.peldalio.newspaper.models.content.TGReaderData
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueState
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueWithState
import nl.peldalio.newspaper.models.ui.TGPageHalf
import nl.peldalio.newspaper.repositories.NewspaperRepository
import nl.peldalio.newspaper.repositories.TGMetaDataRepository
import nl.peldalio.newspaper.state.TGNewspaperIssueStateMachine
import nl.peldalio.newspaper.ui.reader.section.TGSelectableItem

class TGReaderViewModel(application: Application) : TGBaseArchViewModel(application) {

  @set:Inject
  lateinit var metaDataRepository: TGMetaDataRepository

  @set:Inject
  lateinit var newspaperRepository: NewspaperRepository

  @set:Inject
  lateinit var stateMachine: TGNewspaperIssueStateMachine

  private val mutableReaderData = MutableLiveData<TGReaderData>()
  private val mutableIssueWithState = MutableLiveData<TGNewspaperIssueWithState>()
  /**
   * Starts at page 0 and is reset to 0 whenever a new issue id arrives.
   */
  private val mutableSelectedPosition: MutableLiveData<Int> = MutableLiveData(0)
  /**
   * Only its changes are used: currentSectionName re-emits on a half change but ignores the value.
   */
  private val currentPageHalf = MutableLiveData(TGPageHalf.LEFT)
  private val mutableDesiredStartingHalf = MutableLiveData(TGPageHalf.LEFT)
  private val readerEvents = MutableLiveData<TGNewspaperEvent>()
  private val newspaperReaderEvents: LiveData<TGNewspaperEvent> = readerEvents
  private val sectionSelectionVisible = MutableLiveData(false)
  /**
   * A plain field rather than LiveData, so a change is not pushed to observers and must be read
   * with shouldShowOverviewMenuIcon.
   */
  private var showOverviewMenuIconFlag = true

  /**
   * startViewModel reads the lateinit repositories, so injection must be complete before this
   * block runs.
   */
  init {
    startViewModel()
  }

  internal val readerData: LiveData<TGReaderData>
    get() = mutableReaderData
  internal val currentSelectedPosition: LiveData<Int>
    get() = mutableSelectedPosition
  internal val desiredStartingHalf: LiveData<TGPageHalf>
    get() = mutableDesiredStartingHalf
  internal val issueWithState: LiveData<TGNewspaperIssueWithState>
    get() = mutableIssueWithState
  internal val isSectionSelectionVisible: LiveData<Boolean>
    get() = sectionSelectionVisible
  /**
   * Each read builds a new combined LiveData, so observers should read it once and keep the
   * result.
   */
  internal val currentSectionName: LiveData<String?>
    get() = combineLatest(combineLatest(readerData, currentSelectedPosition), currentPageHalf)
        .map { (dataWithPosition, _) ->
          val (data, position) = dataWithPosition
          // Yields null while reader data is absent or the current page has no section.
          data?.pages?.get(position)?.section?.name
        }

  /**
   * Ad sections are dropped and names kept once in page order, so sections A, ad, A, B become A,
   * B.
   */
  internal val selectableSections: LiveData<List<TGSelectableItem>>
    get() = readerData.map { data ->
      data?.pages.orEmpty()
          .asSequence()
          .mapNotNull { it.section }
          .filterNot { it.isAdvertisement }
          .distinctBy { it.name }
          .map { TGSelectableItem(it.id, it.name) }
          .toList()
    }

  val newspaperReaderEvent: LiveData<TGNewspaperEvent>
    get() = newspaperReaderEvents

  override fun injectDagger() {
    TGApplication.newspaperComponent(getApplication<Application>().applicationContext).inject(this)
  }

  fun handleSectionSelectionClick() {
    // Falls back to page 0 when no position is set; nothing is emitted without data or when that
    // page has no section.
    val currentPage = currentSelectedPosition.value ?: 0
    readerData.value?.pages?.get(currentPage)?.section?.let { section ->
      readerEvents.value = TGNewspaperEvent.ShowSectionSelection(TGSelectableItem(section.id, section.name))
    }
  }

  fun notifySectionSelection(expanded: Boolean) {
    sectionSelectionVisible.value = expanded
  }

  /**
   * A forward or same-page swipe starts on the left half and a backward swipe on the right, so 3
   * to 4 gives LEFT and 4 to 3 gives RIGHT. Programmatic moves keep the current desired half.
   */
  fun selectPosition(newPosition: Int, isFromUSerSwipe: Boolean) {
    if (isFromUSerSwipe) {
      val currentPosition = currentSelectedPosition.value ?: 0
      mutableDesiredStartingHalf.value = if (newPosition >= currentPosition) {
        TGPageHalf.LEFT
      } else {
        TGPageHalf.RIGHT
      }
    }
    mutableSelectedPosition.value = newPosition
  }

  fun selectSection(section: TGSelectableItem) {
    val data = readerData.value ?: return
    // The pair's first value is used as the page index and its second as the starting half.
    data.getSectionPosition(section).let {
      readerEvents.value = TGNewspaperEvent.ToIssuePagePosition(it.first)
      mutableDesiredStartingHalf.value = it.second
    }
  }

  fun setCurrentPageHalf(half: TGPageHalf) {
    this.currentPageHalf.value = half
  }

  fun setDesiredPageHalf(half: TGPageHalf) {
    this.mutableDesiredStartingHalf.value = half
  }

  fun shouldShowOverviewMenuIcon(): Boolean {
    return showOverviewMenuIconFlag
  }

  fun setShowOverviewMenuIcon(showOverviewMenuIcon: Boolean) {
    this.showOverviewMenuIconFlag = showOverviewMenuIcon
  }

  override fun startViewModel() {
    val stateObservable = metaDataRepository.observeReaderIssueIdChanges()
        .share()
        .doOnNext {
          // Reset current reader position when requesting a new issue
          currentPageHalf.postValue(TGPageHalf.LEFT)
          // postValue is used because this can run off the main thread.
          mutableSelectedPosition.postValue(0)
        }
        .switchMap {
          // switchMap drops the previous issue's entity stream when a new id arrives.
          newspaperRepository.observeNewspaperEntity(it)
        }
        .share()

    // Save filtered observable, which only fires when the state or the issue changes.
    val filteredStateMachineObservable = stateObservable.distinctUntilChanged { old, new ->
      old.issue.issueId == new.issue.issueId && old.state == new.state
    }.share()

    val statusObservable = stateObservable
        // Deliver to main thread
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    statusObservable.subscribeBy(
        onError = {
          setError(it)
        },
        onNext = {
          mutableIssueWithState.value = it
        }
    ).also { addDisposable(it) }

    // switchMapSingle cancels a load still running when a newer issue or state arrives.
    val dataObservable = filteredStateMachineObservable.switchMapSingle {
      if (it.state == TGNewspaperIssueState.Downloaded)
        // A failed load becomes None, so reader data is cleared to null and the stream keeps
        // running instead of ending in setError.
        metaDataRepository.getReaderData(it.issue.issueId).map { data -> data.toOptional() }
            .onErrorReturn { None }
      else Single.just(None)
    }
        // Deliver to main thread
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    dataObservable.subscribeBy(
        onError = {
          setError(it)
        },
        onNext = {
          mutableReaderData.value = it.toNullable()
        }
    ).also { addDisposable(it) }

    // Mark the issue file as opened, based on filteredStateMachineObservable.
    filteredStateMachineObservable.subscribeOn(Schedulers.io())
        .flatMapMaybe {
          // onErrorComplete turns a lookup failure into an empty result, so one failure does not
          // end the marking stream.
          metaDataRepository.getNewspaperIssueFile(it.issue.issueId)
              .subscribeOn(Schedulers.io())
              .doOnSuccess {
                markIssueFileOpened(it.issueId, it.didOpen)
              }
              .onErrorComplete()
        }
        .subscribe()
        .also { addDisposable(it) }
  }

  /**
   * Scans pages in order for the first one with a frame whose order matches; with frame orders [1,
   * 2] on page 0 and [3] on page 1, article 3 resolves to page index 1. Nothing is emitted without
   * data or a match.
   */
  fun syncPaperToArticle(articleOrder: Int) {
    val readerPages = readerData.value?.pages.orEmpty()
    val frameToPageMatches = readerPages.map { page ->
      val frame = page.page.frames.firstOrNull { it.order == articleOrder }
      Pair(frame, page.takeIf { frame != null })
    }
    val (frame, readerPage) = frameToPageMatches.firstOrNull { (frame, readerPage) -> frame != null && readerPage != null }
        ?: return

    val half = computeFrameHalf(frame)

    // The match filter guarantees readerPage is non-null here.
    readerEvents.value = TGNewspaperEvent.ToIssuePagePositionHalf(readerPages.indexOf(readerPage), readerPage!!, half)
  }

  @WorkerThread
  private fun markIssueFileOpened(issueId: String, didOpen: Boolean) {
    // Writes only when the file is not yet marked opened.
    if (!didOpen) {
      metaDataRepository.setNewspaperIssueFileOpened(issueId, true)
    }
  }

  private companion object {
    // A frame lies on the left half when any of its regions starts in the left half of the page.
    private fun computeFrameHalf(frame: TGPageFrame?): TGPageHalf {
      return frame?.frameRegions.orEmpty().any {
        // Tests the first coordinate of each region's first contour point; a start at 0.3 gives
        // LEFT, while regions all starting at 0.6, no regions or a null frame give RIGHT.
        it.getContourRelativePositions().first().first.toDouble() < 0.5
      }.let {
        if (it) {
          TGPageHalf.LEFT
        } else {
          TGPageHalf.RIGHT
        }
      }
    }
  }
}
