package text;

public interface MarkerReplacer extends UrlTransformer {
    String replaceMarkers(String input);

    @Override
    default String transform(String url) {
        return replaceMarkers(url);
    }
}
