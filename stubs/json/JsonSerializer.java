// Stands in for the app's renamed Gson converter under the name JsonSerializer: the same class as JsonConverter.
package json;

public class JsonSerializer extends JsonConverter {
}
