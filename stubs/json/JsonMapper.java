// Stands in for the app's renamed Gson converter under the name JsonMapper: the same class as JsonConverter.
package json;

public class JsonMapper extends JsonConverter {
}
