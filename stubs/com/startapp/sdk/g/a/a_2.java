/* Stand-in for a StartApp SDK base class: a transform of a JSON array. */
package com.startapp.sdk.g.a;

import org.json.JSONArray;
import org.json.JSONException;

abstract class a_2 {
    public abstract JSONArray a(JSONArray input) throws JSONException;
}
