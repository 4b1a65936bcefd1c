/*
 * Stores and reads the self-check's sex and age in one private preferences file used by all four
 * methods. Before anything is saved, isMale gives true and getAge gives "30". The save methods use
 * commit, which writes synchronously, so a read straight after a save sees the new value.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The sex and age the symptom self-check asks with.
 */
public class SharedPresUtils {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("symptom_check", Context.MODE_PRIVATE);
    }

    public static boolean isMale(Context context) {
        return preferences(context).getBoolean("male", true);
    }

    public static void saveMale(Context context, boolean male) {
        preferences(context).edit().putBoolean("male", male).commit();
    }

    public static String getAge(Context context) {
        return preferences(context).getString("age", "30");
    }

    public static void saveAge(Context context, String age) {
        preferences(context).edit().putString("age", age).commit();
    }
}
