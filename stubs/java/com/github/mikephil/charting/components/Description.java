// Stand-in for MPAndroidChart's Description (MPAndroidChart is not served; see the README).
// The plain chart draws no description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
