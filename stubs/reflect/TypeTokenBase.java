// Stands in for Gson's TypeToken under the app's renamed base (every TypeTokenBase/TypeHolder alias, obfuscated
// o00.OooO00o_2): the subclass's type argument, under each field name its callers read.
package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeTokenBase<T> {
    public final Type type, OooO0O0, uri;

    protected TypeTokenBase() {
        type = OooO0O0 = uri = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
