// Stands in for ExoPlayer's inlined FlagSet.
package events;

public class EventFlags {
}
