/*
 * Exposes the user's followed tags as rows and forwards tick changes to the tag manager.
 */
package nl.peldalio.my.news.edit

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import nl.peldalio.TGApplication
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.tags.TGUserTagManager

/**
 * The "my news" tag editor: the followed tags, each ticked; unticking one unfollows it.
 */
class TGMyNewsEditViewModel(application: Application) : TGBaseArchViewModel(application) {

    @set:Inject
    lateinit var tagManager: TGUserTagManager

    /**
     * Lazy so that tagManager is injected before the first read; every followed name becomes a
     * ticked row, so "sport" gives Tag("sport", true).
     */
    val tags: LiveData<List<Tag>> by lazy { tagManager.tags.map { names -> names.map { Tag(it, true) } } }

    override fun injectDagger() {
        TGApplication.component(getApplication()).inject(this)
    }

    override fun startViewModel() {
        tagManager.requestUserTags()
    }

    fun tagSelected(tag: String, selected: Boolean) {
        // One tag per update, sent with its new ticked state.
        tagManager.requestUserTagsUpdate(setOf(tag), selected)
    }
}
