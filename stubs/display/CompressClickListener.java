// Stands in for EasyFloat's ShowPattern (renamed; not served): over this activity only, or over every app.
package display;

public enum CompressClickListener {
    CURRENT_ACTIVITY, ALL_TIME
}
