/* Stand-in: the StringCodec alias of strings.StringDecoder (returns its argument unchanged). */
package codec;

public class StringCodec extends strings.StringDecoder {
}
