// Stand-in for MPAndroidChart's LineChart (MPAndroidChart is not served; see the README): a
// plain View that holds its data and settings and draws each data set as a polyline with its
// points, values, fill and axis labels. It has no touch, drag or zoom.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Collections;

public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final ValueFormatter valueFormatter = new ValueFormatter() {
    };
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String noDataText = "No chart data available.";
    /**
     * These flags are only stored and onDraw never reads them, so their setters change nothing
     * here, whereas in MPAndroidChart they switch the touch, drag and zoom gestures on and off.
     */
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    /** The plain chart draws no description. */
    public void setDescription(Description description) {
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(dp(10));
        paint.setColor(Color.GRAY);
        // minY starts at 0 rather than at the data, so the y range always reaches down to zero:
        // values 5 and 9 give a range of 0 to 9, where MPAndroidChart fits the axis around the
        // data instead.
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data == null ? Collections.<LineDataSet>emptyList() : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        if (maxX == minX) {
            maxX = minX + 1;
        }
        if (maxY <= minY) {
            maxY = minY + 1;
        }
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float label = dp(16);
        RectF plot = new RectF(dp(8) + (shows(axisLeft) ? dp(32) : 0), dp(12) + (xLabels && !xBottom ? label : 0),
                getWidth() - dp(8) - (shows(axisRight) ? dp(32) : 0), getHeight() - dp(8) - (xLabels && xBottom ? label : 0));

        paint.setStrokeWidth(1);
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            // Y grid lines here are only the top and bottom edges of the plot, where
            // MPAndroidChart draws one at each axis label.
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(plot.left, plot.top, plot.right, plot.top, paint);
                canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint);
            }
            if (axis.isDrawZeroLineEnabled()) {
                float y0 = yOf(0, minY, maxY, plot);
                paint.setColor(Color.GRAY);
                canvas.drawLine(plot.left, y0, plot.right, y0, paint);
            }
            if (axis.isDrawAxisLineEnabled()) {
                float x = axis == axisLeft ? plot.left : plot.right;
                paint.setColor(Color.GRAY);
                canvas.drawLine(x, plot.top, x, plot.bottom, paint);
            }
            if (shows(axis)) {
                paint.setColor(Color.GRAY);
                paint.setTextAlign(axis == axisLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = axis == axisLeft ? plot.left - dp(4) : plot.right + dp(4);
                // Each shown y axis gets only two labels, the top and bottom values, where
                // MPAndroidChart spreads several labels along the axis.
                canvas.drawText(axis.getValueFormatter().getFormattedValue(maxY), x, plot.top + dp(4), paint);
                canvas.drawText(axis.getValueFormatter().getFormattedValue(minY), x, plot.bottom, paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            float y = xBottom ? plot.bottom : plot.top;
            paint.setColor(Color.GRAY);
            canvas.drawLine(plot.left, y, plot.right, y, paint);
        }
        if (xLabels) {
            paint.setTextAlign(Paint.Align.CENTER);
            float step = xAxis.isGranularityEnabled() ? Math.max(xAxis.getGranularity(), 0) : 0;
            Float last = null;
            // X labels fall only on the first data set's x values, skipping any nearer than the
            // granularity step to the last label drawn: granularity 2 over x = 0, 1, 2, 3 labels 0
            // and 2. MPAndroidChart instead places labels at computed steps over the axis range.
            for (Entry e : data.getDataSets().get(0).getEntries()) {
                if (last != null && e.getX() - last < step) {
                    continue;
                }
                last = e.getX();
                float x = xOf(e.getX(), minX, maxX, plot);
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(x, plot.top, x, plot.bottom, paint);
                }
                paint.setColor(Color.GRAY);
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(e.getX()), x,
                        xBottom ? plot.bottom + label - dp(3) : plot.top - dp(5), paint);
            }
        }

        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntries().isEmpty()) {
                continue;
            }
            Path line = new Path();
            for (Entry e : set.getEntries()) {
                float x = xOf(e.getX(), minX, maxX, plot), y = yOf(e.getY(), minY, maxY, plot);
                if (line.isEmpty()) {
                    line.moveTo(x, y);
                } else {
                    line.lineTo(x, y);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(xOf(set.getEntries().get(set.getEntries().size() - 1).getX(), minX, maxX, plot), plot.bottom);
                fill.lineTo(xOf(set.getEntries().get(0).getX(), minX, maxX, plot), plot.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                canvas.save();
                canvas.clipPath(fill);
                if (drawable != null) {
                    drawable.setBounds((int) plot.left, (int) plot.top, (int) plot.right, (int) plot.bottom);
                    drawable.draw(canvas);
                } else {
                    canvas.drawColor((set.getColor() & 0x00FFFFFF) | 0x40000000);
                }
                canvas.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : set.getEntries()) {
                float x = xOf(e.getX(), minX, maxX, plot), y = yOf(e.getY(), minY, maxY, plot);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(3), paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(Color.DKGRAY);
                    canvas.drawText(valueFormatter.getFormattedValue(e.getY()), x, y - dp(6), paint);
                }
            }
        }
    }

    private static boolean shows(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private static float xOf(float x, float minX, float maxX, RectF plot) {
        return plot.left + (x - minX) / (maxX - minX) * plot.width();
    }

    private static float yOf(float y, float minY, float maxY, RectF plot) {
        return plot.bottom - (y - minY) / (maxY - minY) * plot.height();
    }
}
