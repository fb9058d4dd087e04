// Stands in for an inlined outside hint-key enum (used only by app.update.TypeHandlers).
package types;

public enum BackNavigationListener { ACTIONS }
