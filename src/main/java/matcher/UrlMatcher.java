package matcher;

import com.belvalix.app.DeWatermark1Activity;

public interface UrlMatcher {
    boolean match(String host, DeWatermark1Activity.ResultCallback callback);
}
