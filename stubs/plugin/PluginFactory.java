// Stand-in for ExoPlayer's extractors factory (renamed; no registry serves it).
package plugin;

import android.net.Uri;

import java.util.Map;

public interface PluginFactory {
    Plugin[] createPlugins(Uri uri, Map map);
}
