/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package nl.velmevo.info.ui.service;

public abstract class ServiceBase {}
