package zj.health.patient.uitls;

import android.widget.EditText;

/**
 * Checks of what the user types in the account forms.
 */
public class ValidUtils {

    /** A user name is a mobile phone number. */
    public static boolean isValidUserName(String name) {
        return isValidPhone(name);
    }

    public static boolean isValidPassword(String password) {
        // The length is counted in chars and must be 6 to 16 inclusive. Null fails.
        return password != null && password.length() >= 6 && password.length() <= 16;
    }

    public static boolean isValidPhone(String phone) {
        // The whole string must match: a 1 and ten more digits, 11 in all.
        return phone != null && phone.matches("1\\d{10}");
    }

    /** An 18-digit id card number (the last may be X) or an old 15-digit one. */
    public static boolean isValidIdCard(EditText editText) {
        String card = editText.getText().toString().trim();
        // The text is trimmed first. It needs 17 digits then a digit or X/x, or exactly 15 digits.
        return card.matches("\\d{17}[\\dXx]|\\d{15}");
    }

    public static boolean isEmail(String email) {
        // A dot is needed after the @, so a.b@c-d.org passes and user@localhost fails.
        return email != null && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    public static boolean isSamePassword(String password, String again) {
        // This is false when either value is null, since equals(null) is false.
        return password != null && password.equals(again);
    }
}
