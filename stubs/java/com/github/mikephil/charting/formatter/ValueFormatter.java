// Stand-in for MPAndroidChart's ValueFormatter (MPAndroidChart is not served; see the README).
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return new DecimalFormat("#.##").format(value);
    }
}
