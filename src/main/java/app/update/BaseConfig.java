package app.update;

public abstract class BaseConfig {
    public int level = 2;
    public int limit = 260;
    public int flags = 0;
    public long timestamp = 0;
}
