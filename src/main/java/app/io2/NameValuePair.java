/*
 * Holds an immutable name and value; the second constructor serializes a ParamsMap with
 * toQueryString. toString joins decoded labels with the name and the value, each followed by a
 * single quote, and ends with a brace.
 */
package app.io2;

import strings.StringDecoder;

public final class NameValuePair {
  public final String name;
  public final String value;

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode(""));
    sb.append(name);
    sb.append('\'');
    sb.append(StringDecoder.decode(""));
    String value = this.value;
    return sb.append(value).append("'}").toString();
  }

  public NameValuePair(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public NameValuePair(String name, ParamsMap paramsMap) {
    this.name = name;
    this.value = paramsMap.toQueryString();
  }
}
