/*
 * Concrete HostBase subclass that adds no members of its own and relies only on inherited
 * behaviour.
 */
package app.update;

public final class EmptyHost extends HostBase {
	
}
