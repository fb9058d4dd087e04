package app.update;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class UpdateInfoMapType extends TypeToken<HashMap<String, Object>> {
}
