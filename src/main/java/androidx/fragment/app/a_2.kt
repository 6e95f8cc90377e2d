package androidx.fragment.app

import android.view.View
import com.garnetor.withlumpsofoil.data.bean.DialogBean
import com.welsalia.base.arch.list.adapter.OnItemClickListener

/** The maintenance items' grid listener: a tap selects an item, or leaves it. */
class a_2 : OnItemClickListener<DialogBean> {
    override fun onItemClick(itemView: View, view: View, item: DialogBean) {
        item.selectStatus.set(!item.selectStatus.get())
    }
}
