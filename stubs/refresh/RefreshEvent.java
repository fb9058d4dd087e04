// Stands in for SmartRefreshLayout 1.x's RefreshLayout argument (renamed; also refreshcore./event.RefreshEvent):
// the layout that asks for a refresh or for more.
package refresh;

public interface RefreshEvent {
}
