/*
 * Gives a page fragment a view binding and a view-model hook. onCreateView builds the binding
 * through createBinding and returns its root. onViewCreated then calls initView, so subclasses set
 * up their views there with the binding already filled.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.ViewBindingInflater

/** A page with a binding inflated from its VB type and a view model; [initView] runs once the view exists. */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment() {
    private var _binding: VB? = null

    /**
     * Throws a NullPointerException if read before onCreateView has set the backing field.
     */
    val binding: VB get() = _binding!!

    abstract fun requireViewModel(): VM

    protected open fun l(): Boolean = false

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must be set before the next line reads binding.root.
        _binding = createBinding(inflater, container)
        return binding.root
    }

    /** The page's binding: by default the one its VB type names. */
    protected open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB = ViewBindingInflater.inflate(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding and view tree exist, so initView may use both.
        initView(view, savedInstanceState)
    }
}
