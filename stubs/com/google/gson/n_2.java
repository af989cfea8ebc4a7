package com.google.gson;

/** Stands in for Gson's JsonParseException under the name the app's code uses. */
public class n_2 extends JsonParseException {
    public n_2(String message) {
        super(message);
    }
}
