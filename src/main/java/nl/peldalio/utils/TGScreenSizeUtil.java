/*
 * Converts dp values to pixels, reports the screen size in dp, and maps a bucket string from
 * resources onto the coarse SizeBucket enum. convertDpToPixel, getDisplayMetrics and
 * getScreenResDP all read Resources.getSystem(), so they reflect the device display and ignore any
 * Context's configuration. getCurrentSizeBucket needs a Context because the bucket string is
 * resolved through that Context's resource qualifiers.
 */
package nl.peldalio.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import nl.velmevo.core.R;

public class TGScreenSizeUtil {
    public enum SizeBucket {
        SMALL, MEDIUM, LARGE
    }

    /**
     * This method returns px value for current device.
     */
    public static float convertDpToPixel(float dp){
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Scales by densityDpi over DENSITY_DEFAULT (160), so on a 480 dpi screen the factor is
        // 3.0 and 16 dp gives 48 px.
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * This method returns currently displayed size bucket. It reads
     * the screen size bucket from the reference to avoid duplicates;
     * the bucket is set based on the screen size and screen orientation.
     */
    public static SizeBucket getCurrentSizeBucket(@NonNull Context context) {
        String sizeBucket = context.getResources().getString(R.string.screen_size_bucket);
        SizeBucket sizeBucketEnum;
        switch (sizeBucket) {
            case "sw320dp":
                sizeBucketEnum = SizeBucket.SMALL;
                break;
            case "w600dp":
                // Only the "w600dp" bucket looks at orientation.
                int orientation = context.getResources().getConfiguration().orientation;
                // An undefined orientation falls back to SMALL; portrait or landscape gives
                // MEDIUM.
                sizeBucketEnum = orientation == Configuration.ORIENTATION_UNDEFINED
                        ? SizeBucket.SMALL
                        : SizeBucket.MEDIUM;
                break;
            case "w820dp":
                sizeBucketEnum = SizeBucket.LARGE;
                break;
            // Any unrecognised string also yields SMALL, so the method never returns null.
            default:
                sizeBucketEnum = SizeBucket.SMALL;
        }

        return sizeBucketEnum;
    }

    public static DisplayMetrics getDisplayMetrics(){
        return Resources.getSystem().getDisplayMetrics();
    }

    public static String getScreenResDP(){
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

        //dp = px / (dpi / 160)
        int res_height = (int)((float)metrics.heightPixels / metrics.density);
        // The cast truncates: 1080 px at density 2.625 is 411.43, giving 411.
        int res_width = (int)((float)metrics.widthPixels / metrics.density);

        // Height comes first, for example "891x411dp".
        return res_height + "x" + res_width + "dp";
    }
}
