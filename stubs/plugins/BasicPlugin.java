// Stand-in for a concrete ExoPlayer extractor (renamed; no registry serves it); only created, never run.
package plugins;

import plugin.Plugin;

public final class BasicPlugin implements Plugin {
}
