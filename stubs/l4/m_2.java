// Stand-in for MPAndroidChart (not served): a line chart's data, its data sets, under the name the app's build gave it.
package l4;

import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
    public final List<LineDataSet> dataSets;

    public m_2(List<LineDataSet> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }
}
