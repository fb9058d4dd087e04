package app.update;

import java.util.HashMap;

import reflect.TypeTokenBase;

public final class ParamsMap extends TypeTokenBase<HashMap<String, Object>> {}
