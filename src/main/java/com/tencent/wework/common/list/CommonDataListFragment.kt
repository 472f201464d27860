/*
 * The list page of a view model: the model class named by the arguments' key_vm_name is created for
 * the page (given the arguments through its SavedStateHandle), and its rows go into a RecyclerView; a
 * SingleListViewModel makes the page's view over that list (top bar, cells). BaseContentActivity hosts the page.
 */
package com.tencent.wework.common.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.common.list.datalist.SingleListViewModel
import com.tencent.wework.common.views.SuperRecyclerView

open class CommonDataListFragment : Fragment() {

    lateinit var recyclerView: RecyclerView

    var viewModel: ViewModel? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = arguments?.getString(KEY_VM_NAME) ?: return
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this)[Class.forName(name) as Class<ViewModel>]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        recyclerView = SuperRecyclerView(inflater.context)
        recyclerView.id = unnamed.ViewIdRes.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        initRecyclerView()
        return (viewModel as? SingleListViewModel<*, *>)?.attachView(this, recyclerView) ?: recyclerView
    }

    open fun initRecyclerView() {
    }

    companion object {
        const val KEY_VM_NAME = "key_vm_name"

        @JvmStatic
        fun newIntent(context: Context?, vmClass: Class<*>): Intent =
            BaseContentActivity.createIntent(context, CommonDataListFragment::class.java.name)
                .putExtra(KEY_VM_NAME, vmClass.name)

        /** Opens the page of vmClass; the writer puts the model's arguments into the intent first. */
        @JvmStatic
        fun <VM> start(context: Context?, vmClass: Class<VM>, writer: ((Intent) -> Unit)? = null) {
            val ctx = context ?: return
            val intent = newIntent(ctx, vmClass)
            writer?.invoke(intent)
            if (ctx !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ctx.startActivity(intent)
        }
    }
}
