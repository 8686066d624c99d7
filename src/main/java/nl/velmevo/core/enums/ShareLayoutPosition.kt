/*
 * Only two positions exist; moving TOP after BOTTOM would change both ordinals.
 */
package nl.velmevo.core.enums

/**
 * Where the share bar sits in the article; the ordinal is the layout attribute value and the
 * lowercased name the tracked block.
 */
enum class ShareLayoutPosition {
    TOP, BOTTOM
}
