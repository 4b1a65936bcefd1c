/*
 * Fills a list by reflection: for each element of the JSON array it looks up cls's public
 * constructor taking a JSONObject and appends the new instance.
 */
package zj.health.patient.uitls;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns a JSON array into models, each built by the model's (JSONObject) constructor.
 */
public class ParseUtil {

    public static List parseList(List out, JSONArray array, Class<?> cls) {
        // A null out gets a new list, so callers may pass null and use the return value instead.
        if (out == null) {
            out = new ArrayList();
        }
        if (array == null) {
            return out;
        }
        try {
            for (int i = 0; i < array.length(); i++) {
                out.add(cls.getConstructor(JSONObject.class).newInstance(array.optJSONObject(i)));
            }
        } catch (ReflectiveOperationException e) {
            // A class without such a constructor, or a constructor that throws, surfaces as an
            // unchecked exception carrying the class name.
            throw new IllegalArgumentException(cls.getName(), e);
        }
        return out;
    }
}
