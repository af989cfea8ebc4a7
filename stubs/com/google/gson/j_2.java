package com.google.gson;

import java.io.Reader;
import java.lang.reflect.Type;

import reflect.TypeReference;
import stream.JsonOutput;

/**
 * Stand-in for Gson under its obfuscated name; hands on to a real com.google.gson.Gson.
 * g is htmlSafe, e writes an object to a JsonOutput, b reads a typed value from a Reader.
 */
public final class j_2 {
    public final Gson gson;
    public final boolean g;

    public j_2() {
        this(new Gson());
    }

    public j_2(Gson gson) {
        this.gson = gson;
        this.g = gson.htmlSafe();
    }

    public void e(Object src, Type type, JsonOutput out) {
        out.applyFlags();
        gson.toJson(src, type, out);
    }

    public Object b(Reader reader, TypeReference<?> typeReference) {
        return gson.fromJson(reader, com.google.gson.reflect.TypeToken.get(typeReference.type));
    }
}
