// Stands in for SmartRefreshLayout 1.x's RefreshLayout interface under another renamed name: the same thing as
// refresh.RefreshEvent.
package refreshapi;

public interface RefreshEvent extends refresh.RefreshEvent {
}
