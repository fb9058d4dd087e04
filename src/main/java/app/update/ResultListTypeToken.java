package app.update;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeTokenBase;

public final class ResultListTypeToken extends TypeTokenBase<ArrayList<HashMap<String, Object>>> {}
