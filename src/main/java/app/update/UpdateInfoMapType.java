package app.update;

import java.util.HashMap;

import app.reflect.TypeTokenBase;

public final class UpdateInfoMapType extends TypeTokenBase<HashMap<String, Object>> {
}
