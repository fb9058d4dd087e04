package app.update;

import java.util.HashMap;

import reflect.TypeTokenBase;

public final class UpdateInfoMapType extends TypeTokenBase<HashMap<String, Object>> {
}
