// Stands in for OkHttp's FormBody built from names and values that are already encoded.
package app.net;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import http.HttpBody;

public final class IpCopyListener extends HttpBody {
    public IpCopyListener(List<String> names, List<String> values) {
        super(form(names, values));
    }

    private static RequestBody form(List<String> names, List<String> values) {
        FormBody.Builder builder = new FormBody.Builder();
        for (int i = 0; i < names.size(); i++) {
            builder.addEncoded(names.get(i), values.get(i));
        }
        return builder.build();
    }
}
