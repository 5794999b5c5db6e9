// Stands for Material's MaterialCalendar styleable as the reader's indexes count it: that of
// later Material versions, with backgroundTint at 1 (material 1.4.0's own array lacks it).
package styleable;

import com.google.android.material.R;

public final class CalendarStyleable {

    public static final int[] MATERIAL_CALENDAR = {android.R.attr.windowFullscreen, R.attr.backgroundTint,
            R.attr.dayInvalidStyle, R.attr.daySelectedStyle, R.attr.dayStyle, R.attr.dayTodayStyle,
            R.attr.nestedScrollable, R.attr.rangeFillColor, R.attr.yearSelectedStyle, R.attr.yearStyle,
            R.attr.yearTodayStyle};

    private CalendarStyleable() {}
}
