/*
 * Radio group listener that stores the maintenance type as 0 for the showBig button and 1 for any
 * other checked id.
 */
package com.garnetor.withlumpsofoil.module.tools

import android.widget.RadioGroup
import com.garnetor.withlumpsofoil.R

class MaintenanceTypeCheckListener(private val maintenanceFragment: AddMaintenanceFragment) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        maintenanceFragment.requireViewModel()
            .type.value = if (checkedId == R.id.showBig) 0 else 1
    }
}
