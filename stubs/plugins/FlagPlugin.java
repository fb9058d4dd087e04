// Stand-in for a concrete ExoPlayer extractor taking flags (renamed; no registry serves it); only created, never run.
package plugins;

import plugin.Plugin;

public final class FlagPlugin implements Plugin {
    public FlagPlugin(int flags) {
    }
}
