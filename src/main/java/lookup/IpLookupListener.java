package lookup;

// One item of the tab bar that NavigationClickListener reports.
public class IpLookupListener {
    public CharSequence text;
}
