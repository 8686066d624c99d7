/*
 * An empty abstract class with no members, used only as a type.
 */
package nl.peldalio.managers;

public abstract class TGTransitionConstructorTag {
}
