/*
 * Contract for views that report whether they are currently expanded.
 */
package ui.expand;

public interface Expandable {

    boolean isExpanded();
}
