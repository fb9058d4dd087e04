package navigation;

import lookup.IpLookupListener;

// The tab-bar callback RefreshDispatcher implements: an item was picked, or picked again.
public interface NavigationClickListener {
    void onItemSelected(IpLookupListener item, int position);

    void onItemReselected(IpLookupListener item, int position);
}
