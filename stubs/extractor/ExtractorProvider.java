// Stands in for ExoPlayer's inlined ExtractorsFactory (as MultiCallbackHandler names it).
package extractor;

import android.net.Uri;
import java.util.Map;

public interface ExtractorProvider {
    ContainerExtractor[] getExtractors(Uri uri, Map headers);
}
