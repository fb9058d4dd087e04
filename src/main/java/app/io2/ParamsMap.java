/*
 * A sorted map of parameters, so both outputs list entries in ascending key order. toFormBody
 * turns each key and value into a string, encodes both through Encoder.translate and returns the
 * two parallel lists in an IpCopyListener. toQueryString joins each entry as key, separator, value
 * and terminator, then trims the end.
 */
package app.io2;

import helper.ContextServiceHelper;
import app.net.Encoder;
import app.net.IpCopyListener;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ParamsMap extends TreeMap<String, Object> {

  public final IpCopyListener toFormBody() {
    List nameList = new ArrayList();
    List valueList = new ArrayList();

    for (Map.Entry entry : this.entrySet()) {
      String keyString = new StringBuilder().append((String) entry.getKey()).append("").toString();
      // String concatenation turns a null value into the text "null".
      String valueString = "" + entry.getValue();

      if (keyString == null) {
        throw new NullPointerException(StringDecoder.decode(""));
      }
      if (valueString == null) {
        throw new NullPointerException(StringDecoder.decode(""));
      }
      String nameSuffix = StringDecoder.decode("");
      char[] encoder = Encoder.instance;
      // The two lists share positions: entry i's encoded key and value sit at index i in each.
      nameList.add(Encoder.translate(keyString, 0, keyString.length(), nameSuffix, false, false, true, true, null));

      String valueSuffix = StringDecoder.decode("");
      valueList.add(Encoder.translate(valueString, 0, valueString.length(), valueSuffix, false, false, true, true, null));
    }
    return new IpCopyListener(nameList, valueList);
  }

  public final String toQueryString() {
    String result = "";
    // An empty map yields the empty string.
    if (!this.entrySet().isEmpty()) {
      String accumulator = result;
      for (Map.Entry<String, Object> entry : this.entrySet()) {
        StringBuilder sb = ContextServiceHelper.newBuilder(accumulator);
        sb.append(entry.getKey());
        sb.append(StringDecoder.decode(""));
        sb.append(entry.getValue());
        sb.append(StringDecoder.decode(""));
        String str = sb.toString();
        accumulator = str;
      }

      // Trim the trailing character if present
      if (accumulator.endsWith(StringDecoder.decode(""))) {
        // Drops exactly one character when the text ends with the decoded terminator.
        accumulator = accumulator.substring(0, accumulator.length() - 1);
      }
      result = accumulator;
    }
    return result;
  }
}
