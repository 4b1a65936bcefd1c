package zj.health.patient.uitls;

/**
 * Number conversions.
 */
public class NumberUtils {

    /** Degrees to the micro-degrees a map point takes. */
    public static int toE6(double value) {
        // The value is truncated toward zero: 120.5 gives 120500000.
        return (int) (value * 1E6);
    }

    /** 0 when the text is no number. */
    public static int toInt(String value) {
        try {
            // Surrounding spaces are allowed, so " 42 " gives 42. Null or "4.2" gives 0.
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
