package com.belvalix.app;

import java.util.ArrayList;

public final class StringListTypeToken extends reflect.TypeTokenBase<ArrayList<String>> {
}
