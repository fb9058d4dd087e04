// Stands in for an inlined outside hint-value enum (used only by app.update.TypeHandlers).
package types;

public enum ActionListener { PRIMARY }
