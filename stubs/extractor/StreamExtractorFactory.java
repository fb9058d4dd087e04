// Stands in for ExoPlayer's inlined ExtractorsFactory (as app.update.ExtractorFactory names it).
package extractor;

import android.net.Uri;
import java.util.Map;

public interface StreamExtractorFactory {
    StreamExtractor[] getExtractors(Uri uri, Map headers);
}
