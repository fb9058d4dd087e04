package app.update;

public abstract class HostBase {
}
