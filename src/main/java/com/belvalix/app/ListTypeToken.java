package com.belvalix.app;

import java.util.ArrayList;

import reflect.TypeTokenBase;

public final class ListTypeToken extends TypeTokenBase<ArrayList<String>> {
}
