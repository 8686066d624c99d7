// Stands in for the Twipe replica-reader SDK (com.ixtazo.twipe_sdk, vendor AAR, not served): the kit's reader
// screen, here a plain one: one page image at a time with previous/next buttons; each page shown is reported to the
// analytics listener as a PageViewEvent.
package com.ixtazo.twipe_sdk.exposed.reader

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixtazo.twipe_sdk.exposed.ReplicaReaderKit
import com.ixtazo.twipe_sdk.exposed.model.analytics.PageViewEvent
import java.io.File

class ReplicaReaderActivity : Activity() {

    private lateinit var pages: List<Pair<String, File>>
    private lateinit var pageImage: ImageView
    private lateinit var pageLabel: TextView
    private lateinit var previousButton: Button
    private lateinit var nextButton: Button
    private var contentPackageId = 0
    private var publicationId = 0
    var pageIndex = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentPackageId = intent.getIntExtra(EXTRA_CONTENT_PACKAGE_ID, 0)
        publicationId = intent.getIntExtra(EXTRA_PUBLICATION_ID, 0)
        val kit = ReplicaReaderKit.getInstance()
        if (!kit.isPublicationDownloaded(publicationId, contentPackageId)) {
            finish()
            return
        }
        pages = kit.pageFiles(contentPackageId, publicationId)
        val meta = kit.publicationMeta(contentPackageId, publicationId)

        val title = TextView(this).apply { text = meta.optString("title"); textSize = 18f; gravity = Gravity.CENTER }
        pageImage = ImageView(this).apply { adjustViewBounds = true; scaleType = ImageView.ScaleType.FIT_CENTER }
        pageLabel = TextView(this).apply { gravity = Gravity.CENTER }
        previousButton = Button(this).apply { text = "<"; setOnClickListener { showPage(pageIndex - 1) } }
        nextButton = Button(this).apply { text = ">"; setOnClickListener { showPage(pageIndex + 1) } }
        val buttons = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(previousButton)
            addView(pageLabel)
            addView(nextButton)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(pageImage, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(buttons)
        })
        showPage(savedInstanceState?.getInt(STATE_PAGE) ?: 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_PAGE, pageIndex)
    }

    private fun showPage(index: Int) {
        if (pages.isEmpty() || index !in pages.indices) return
        pageIndex = index
        val (reference, file) = pages[index]
        pageImage.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
        pageLabel.text = "${index + 1} / ${pages.size}"
        previousButton.isEnabled = index > 0
        nextButton.isEnabled = index < pages.size - 1
        val kit = ReplicaReaderKit.getInstance()
        val meta = kit.publicationMeta(contentPackageId, publicationId)
        kit.track(
            PageViewEvent(
                date = meta.optString("date"),
                editionName = meta.optString("title"),
                regionToken = meta.optString("regionToken"),
                publicationTitleFormat = meta.optString("title"),
                publicationType = meta.optString("type"),
                pageReference = reference,
                pageNumber = (index + 1).toString()
            )
        )
    }

    companion object {
        const val EXTRA_CONTENT_PACKAGE_ID = "contentPackageId"
        const val EXTRA_PUBLICATION_ID = "publicationId"
        private const val STATE_PAGE = "page"
    }
}
