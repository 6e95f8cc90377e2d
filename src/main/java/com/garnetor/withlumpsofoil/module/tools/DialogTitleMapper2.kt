/*
 * Maps a dialog option to its title, for display in a list.
 */
package com.garnetor.withlumpsofoil.module.tools

import com.garnetor.withlumpsofoil.data.bean.DialogBean

object DialogTitleMapper2 : (DialogBean) -> String {
    override fun invoke(item: DialogBean): String = item.title
}
