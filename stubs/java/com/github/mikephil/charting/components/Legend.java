// Stand-in for MPAndroidChart's Legend (MPAndroidChart is not served; see the README).
// The plain chart draws no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
