/*
 * A marker interface that extends BaseNavigator and adds no members.
 */
package nl.peldalio.architecture.viewmodel

interface ITGBaseNavigator : nl.velmevo.core.utils.BaseNavigator
