/*
 * Finds a binding class by reflection and calls its static inflate(LayoutInflater, ViewGroup,
 * boolean). It walks from the owner's class up through its superclasses, checking each generic
 * superclass's type arguments for a ViewBinding subclass.
 */
package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** Inflates the binding named by the first ViewBinding type argument of the owner's class hierarchy. */
object ViewBindingInflater {

    @JvmStatic
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, container: ViewGroup?): VB {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            // Only concrete class arguments count; a type variable, as in a still-generic base
            // class, is skipped and the search moves up.
            val arguments = (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments.orEmpty()
            val bindingType = arguments.filterIsInstance<Class<*>>().firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
            if (bindingType != null) {
                // inflate is static, so it is invoked with a null receiver; false keeps the root
                // unattached, leaving the fragment manager to add it to the container.
                val inflate = bindingType.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                @Suppress("UNCHECKED_CAST")
                return inflate.invoke(null, inflater, container, false) as VB
            }
            type = type.superclass
        }
        error("${owner.javaClass.name} names no binding type")
    }
}
