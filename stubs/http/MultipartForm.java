// Stands in for OkHttp's MultipartBody (its Builder, Part and FORM) under the app's names.
package http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public final class MultipartForm extends HttpBody {
    public static final ContentType FORM = new ContentType(MultipartBody.FORM);

    MultipartForm(MultipartBody body) {
        super(body);
    }

    public static final class Builder {
        public final List<Part> parts = new ArrayList<>();
        private ContentType type;

        public Builder setType(ContentType type) {
            this.type = type;
            return this;
        }

        public MultipartForm build() {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            if (type != null) {
                builder.setType(type.mediaType);
            }
            for (Part part : parts) {
                builder.addPart(part.part);
            }
            return new MultipartForm(builder.build());
        }
    }

    public static final class Part {
        public final MultipartBody.Part part;

        Part(MultipartBody.Part part) {
            this.part = part;
        }

        public static Part createFormData(String name, String filename, HttpBody body) {
            return new Part(MultipartBody.Part.createFormData(name, filename, body.body));
        }
    }
}
