// Stands in for an inlined outside setting-value enum (used only by app.update.TypeHandlers).
package values;

public enum SettingValue { DEFAULT }
