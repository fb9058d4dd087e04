package app.update;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class ResultListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {}
