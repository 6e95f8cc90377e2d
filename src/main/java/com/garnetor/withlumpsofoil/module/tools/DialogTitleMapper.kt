/*
 * Function object mapping a DialogBean to its title string.
 */
package com.garnetor.withlumpsofoil.module.tools

import com.garnetor.withlumpsofoil.data.bean.DialogBean

object DialogTitleMapper :(DialogBean) -> String{
    override fun invoke(p1: DialogBean): String {
        return p1.title
    }
}
