/*
 * Short local names for the bootstrap section, subsection and template model types.
 */
package nl.velmevo.core.models

typealias Section = nl.peldalio.models.bootstrap.TGSection
typealias Subsection = nl.peldalio.models.bootstrap.TGSubsection
typealias Template = nl.peldalio.models.bootstrap.TGTemplate
