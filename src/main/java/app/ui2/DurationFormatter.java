/*
 * Holds shared date formatters for Chinese and English display, and turns a second count into a
 * short duration string. LocaleText.localizeFormat receives both the Chinese and the English
 * pattern.
 */
package app.ui2;

import app.util2.LocaleText;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class DurationFormatter {
    public static final DateTimeFormatter chineseDateFormat = DateTimeFormatter.ofPattern("yyyy年M月d日 EEEE", Locale.SIMPLIFIED_CHINESE);
    public static final DateTimeFormatter englishDateFormat = DateTimeFormatter.ofPattern("EEEE, MMM d, yyyy", Locale.US);
    /** The date pickers' names for the same two formats. */
    public static final DateTimeFormatter defaultFormat = englishDateFormat;
    public static final DateTimeFormatter chineseFormat = chineseDateFormat;

    public static final String formatDuration(int seconds) {
        int i = seconds / 3600;
        int i2 = (seconds % 3600) / 60;
        // Splits the count into whole hours and leftover minutes, and drops leftover seconds once
        // either is nonzero. For example, 3725 gives 1 hour and 2 minutes, 3600 gives hours only,
        // 125 gives 2 minutes, and 45 falls through to 45 seconds.
        return (i <= 0 || i2 <= 0) ? i > 0 ? LocaleText.localizeFormat("%@小时", "%@h", Integer.valueOf(i)) : i2 > 0 ? LocaleText.localizeFormat("%@分钟", "%@m", Integer.valueOf(i2)) : LocaleText.localizeFormat("%@秒", "%@s", Integer.valueOf(seconds)) : LocaleText.localizeFormat("%@小时%@分", "%@h %@m", Integer.valueOf(i), Integer.valueOf(i2));
    }
}
