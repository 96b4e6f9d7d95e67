// Stand-in for Material: the date picker's calendar and which selector (1 day, 2 year) it shows.
package com.google.android.material.datepicker;

public class MaterialCalendar {
    public int calendarSelector = 1;

    /** Shows the given selector. */
    public void setSelector(int selector) {
        // Only records the selector; Material's MaterialCalendar also swaps which of the year and
        // day views is visible.
        this.calendarSelector = selector;
    }
}
