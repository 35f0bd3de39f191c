package com.startapp.sdk.g.a;

import c.f.a.a.a.e_2;

import com.startapp.sdk.adsbase.j.u;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class b_2 extends a_2 {
    private static final String a = u.a(new int[]{101,-15,2,8,-10,6,-2,-23,19,12,-8});

    @Override
    public final JSONArray a(JSONArray input) throws JSONException {
        JSONArray result = new JSONArray();
        ArrayList names = new ArrayList(input.length());
        for (int length = input.length(); length > 0; length--) {
            JSONObject item = input.getJSONObject(input.length() - length);
            if (item != null) {
                names.add(item.getString(a));
            }
        }
        result.put(e_2.l(names));
        return result;
    }
}
