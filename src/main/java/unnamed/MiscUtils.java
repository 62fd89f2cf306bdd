/*
 * Static helpers with no fields: they rescale numbers, build strings with a new or caller-supplied
 * StringBuilder or by concatenation, colour a view from a resource and read a wrapper from a
 * Parcel. None calls another.
 */
package unnamed;

import android.os.Parcel;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Activity.superdrum_DrumDemoActivity;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Small shared helpers.
 */
public class MiscUtils {
    /**
     * Shifts value so pivot becomes zero, scales, then moves to base; for example (5, 2, 3, 1)
     * gives (5-2)*3+1 = 10.
     */
    public static float scaleOffsetFloat(float value, float pivot, float factor, float base) {
        return (value - pivot) * factor + base;
    }

    /**
     * Integer division truncates toward zero before base is added: (7, 3, 2, 1) gives 21/2 = 10,
     * plus 1 = 11; a zero divisor throws ArithmeticException and a large value*factor can
     * overflow.
     */
    public static int scaleOffsetInt(int value, int factor, int divisor, int base) {
        return (value * factor) / divisor + base;
    }

    /**
     * Appends to the caller's builder, so the returned string also includes anything already in
     * it.
     */
    public static String appendTwoToBuilder(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static StringBuilder startBuilder(String base) {
        return new StringBuilder().append(base);
    }

    public static StringBuilder buildMixedString(String prefix, int first, String middle, int second, String suffix) {
        // For example ("a", 1, "-", 2, "b") yields a builder holding a1-2b.
        return new StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder concatStringPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static void setViewBackgroundColorRes(superdrum_DrumDemoActivity activity, int colorRes, View target) {
        // Resolves the resource id through the activity's Resources; an unknown id throws
        // Resources.NotFoundException.
        target.setBackgroundColor(activity.getResources().getColor(colorRes));
    }

    public static void describeFragment(String message, Fragment fragment) {
        String _noop = message + fragment;
    }

    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // Recycles the parcel after reading, so the caller must not use it again.
        parcel.recycle();
        return wrapper;
    }

    public static String concatStringInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatStringIntStringInt(String prefix, int first, String middle, int second) {
        return prefix + first + middle + second;
    }

    public static String concatStringLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatStringFragmentString(String prefix, Fragment fragment, String suffix) {
        // Uses the fragment's toString, and a null argument appears as the text null.
        return prefix + fragment + suffix;
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }
}
