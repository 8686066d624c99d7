package nl.velmevo.newspaper.extensions

import nl.velmevo.analytics.firebase.getPageSectionName
import nl.velmevo.analytics.models.NewspaperReaderTrackingData
import nl.velmevo.analytics.models.NewspaperTrackingData

/**
 * The reader screens report in the form of the e-reader's tracking: the section is the content
 * group, the issue date the edition and publication time.
 */
fun NewspaperTrackingData.toReaderTrackingData(pageReference: String?): NewspaperReaderTrackingData =
    NewspaperReaderTrackingData(getPageSectionName(), newspaperEdition, newspaperEdition, pageReference, newspaperPublication, null)
