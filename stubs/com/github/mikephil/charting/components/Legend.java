/* Stand-in for MPAndroidChart (not served): the legend (not drawn). */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
