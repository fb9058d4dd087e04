package app.update;

import java.util.HashMap;

import types.TypeTokenBase;

public final class ParamsMap extends TypeTokenBase<HashMap<String, Object>> {}
