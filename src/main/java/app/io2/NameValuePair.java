package app.io2;

import strings.StringDecoder;

import android.support.v4.media.OooO00o_2;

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
    return OooO00o_2.OooOO0O(sb, value, "'}");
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
