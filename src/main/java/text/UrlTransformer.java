package text;

public interface UrlTransformer {
    String transform(String url);
}
