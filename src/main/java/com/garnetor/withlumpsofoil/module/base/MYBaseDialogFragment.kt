package com.garnetor.withlumpsofoil.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.welsalia.base.util.ViewBindingInflater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    val scope = MainScope()

    /**
     * Coroutines launched from this fragment run in scope, so the single cancelChildren in onDetach
     * stops them all.
     */
    final override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    lateinit var mViewBinding: VB

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // mViewBinding is assigned before initView, so subclasses may use it there. Reading it
        // before onCreateView throws.
        mViewBinding = ViewBindingInflater.inflate(this, inflater, container)
        initView()
        return mViewBinding.root
    }


    abstract fun initView()

    companion object {
        const val FLAG_NONE = 0
    }


    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), theme).also {
            // 取消对话框的背景
            it.window!!.setBackgroundDrawable(null)
            it.window!!.decorView.background = null
            // Neither back nor an outside touch closes the dialog. Key events go to
            // DialogKeyListener.
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
            it.setOnKeyListener(DialogKeyListener(this))
        }
    }

    final override fun onDetach() {
        super.onDetach()
        // Only the running coroutines are cancelled; the scope stays usable when the fragment is
        // attached and shown again.
        coroutineContext.cancelChildren()// 取消所有异步任务
    }


}
