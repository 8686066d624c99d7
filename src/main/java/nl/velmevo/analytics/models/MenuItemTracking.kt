/*
 * Menu picks for analytics. Each subclass fixes the reported value, either from a subsection's
 * name and URL or from a literal label. The section-related picks also carry the newspaper data in
 * view.
 */
package nl.velmevo.analytics.models

import nl.velmevo.core.models.Subsection

/**
 * A menu item the user picked: the reported name and, where there is one, its URL.
 */
sealed class MenuItemTracking(val value: String, val url: String? = null) {
    class SubsectionItem(subsection: Subsection) : MenuItemTracking(subsection.name, subsection.url)
    class SectionItem(name: String, val data: NewspaperTrackingData) : MenuItemTracking(name)
    class SectionSelectionItem(val data: NewspaperTrackingData) : MenuItemTracking("secties")
    class OverviewItem(val data: NewspaperTrackingData) : MenuItemTracking("overzicht")
    object EditItem : MenuItemTracking("bewerken")
    object CloseItem : MenuItemTracking("sluiten")
}
