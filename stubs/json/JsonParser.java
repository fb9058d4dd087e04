// Stands in for the app's renamed Gson converter under the name JsonParser: the same class as JsonConverter.
package json;

public class JsonParser extends JsonConverter {
}
