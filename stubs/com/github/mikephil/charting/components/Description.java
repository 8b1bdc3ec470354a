/* Stand-in for MPAndroidChart (not served): the description text (not drawn). */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
