// Stands in for an inlined outside setting-key enum (used only by app.update.TypeHandlers).
package types;

public enum SettingKey { LEVEL }
