/*
 * Shows the user's tasks in a staggered grid with swipe-to-refresh, driven by an injected
 * MyTasksPresenter. The presenter is injected at construction, and onViewCreated wires the bound
 * views, list and swipe handler before calling presenter.onViewCreated. Data registration is done
 * in onResume and activate and undone in onPause. renderList replaces the items held in
 * adapterCollection, which the adapter and the item click listener share. The load and error
 * status methods forward to the parent ConnectivityBaseFragment, but only while this fragment is
 * visible to the user.
 */
package com.mivarix.presentation.projects.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pedrogomez.renderers.ListAdapteeCollection
import com.mivarix.Application
import com.mivarix.R
import com.mivarix.databinding.FragmentMyTasksListBinding
import com.mivarix.domain.entities.Entity
import com.mivarix.domain.usecases.tasks.MyTask
import com.mivarix.presentation.ActionableOnViewStatusChangeItem
import com.mivarix.presentation.BaseFragment
import com.mivarix.presentation.ConnectivityBaseFragment
import com.mivarix.presentation.di.ActivityModule
import com.mivarix.presentation.di.DaggerActivityComponent
import com.mivarix.presentation.traits.FloatingButtonClient
import com.mivarix.presentation.utils.renders.MivarixRVRendererAdapter
import com.mivarix.widgets.RecyclerView
import javax.inject.Inject

class MyTasksFragment : BaseFragment<FragmentMyTasksListBinding>(),
    FloatingButtonClient, ActionableOnViewStatusChangeItem {

    /**
     * Assumes the parent fragment is a ConnectivityBaseFragment; the cast throws if this fragment
     * is hosted anywhere else.
     */
    private fun getConnectivityParentFragment() = parentFragment as ConnectivityBaseFragment<*>

    companion object {
        fun newInstance(): MyTasksFragment {
            return MyTasksFragment()
        }
    }

    @Inject internal lateinit var presenter: MyTasksPresenter

    /**
     * Adapter positions index straight into this list, so the adapter and the click listener must
     * always see the same contents.
     */
    private val adapterCollection = ListAdapteeCollection<Entity>()

    internal lateinit var swipeRefresh: SwipeRefreshLayout
    internal lateinit var recyclerView: RecyclerView
    private var rendererAdapter: MivarixRVRendererAdapter<Entity>? = null
    /**
     * Marks the load as started on the parent before asking the presenter for fresh data.
     */
    private val onSwipeRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        renderLoadInitiatedStatus()
        presenter.refresh()
    }
    internal lateinit var emptyListView: View

    /**
     * Injection runs in the constructor, so the presenter exists before any lifecycle callback,
     * including the swipe listener and onViewCreated.
     */
    init {
        DaggerActivityComponent.builder()
            .applicationComponent(Application.getInstance().applicationComponent)
            .activityModule(ActivityModule(this))
            .build().inject(this)
    }

    override fun viewBindingInflate(inflater: LayoutInflater, container: ViewGroup?): FragmentMyTasksListBinding {
        return FragmentMyTasksListBinding.inflate(inflater, container, false)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = binding.list
        swipeRefresh = binding.swipe
        emptyListView = binding.empty

        // The adapter is built before the presenter is told the view exists, because renderList
        // dereferences rendererAdapter with !! and would throw if data arrived first.
        configureListView()
        configureSwipeToRefresh()
        showLoading()
        presenter.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        renderLoadInitiatedStatus()
        // Registers on every resume; onPause undoes it, so registration follows the visible
        // lifecycle.
        presenter.registerForData()
    }

    override fun onPause() {
        super.onPause()
        presenter.unregisterForData()
    }

    private fun setTitleOnToolbar() {
        val toolbar: Toolbar? = activity?.findViewById(R.id.toolbar)
        val title: TextView? = toolbar?.findViewById(R.id.title)
        title?.setText(R.string.my_tasks)
    }

    internal fun configureSwipeToRefresh() {
        swipeRefresh.setOnRefreshListener(onSwipeRefreshListener)
        // Uses activity!!, so this must run only while attached, as it does from onViewCreated.
        swipeRefresh.setColorSchemeColors(
                activity!!.resources.getColor(R.color.brand_main),
                activity!!.resources.getColor(R.color.brand_main_1),
                activity!!.resources.getColor(R.color.brand_main_2),
                activity!!.resources.getColor(R.color.brand_main_3)
        )
    }

    private fun configureListView() {
        // When the fragment is not attached, nothing is set up and rendererAdapter stays null.
        if (!isAdded) return

        recyclerView.setEmptyView(emptyListView)
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(
                recyclerView.resources.getInteger(R.integer.columns_per_screen_in_my_tasks),
                StaggeredGridLayoutManager.VERTICAL
        )
        recyclerView.setLayoutManager(staggeredGridLayoutManager)
        // Drops items left from an earlier view so the new adapter starts empty.
        adapterCollection.clear()
        rendererAdapter = MivarixRVRendererAdapter<Entity>(MyTasksRendererBuilder(), adapterCollection).apply {
            setOnItemClickListener { position ->
                adapterCollection[position].let {
                    when (it) {
                        is MyTask -> {
                            presenter.goToTaskDetails(it)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        recyclerView.setAdapter(rendererAdapter)
    }

    override fun onFloatingButtonClick() {
        presenter.createNewTaskWithUser()
    }

    public override fun onDestroy() {
        // The presenter is destroyed first, then the adapter and its items are released.
        presenter.destroy()
        rendererAdapter = null
        adapterCollection.clear()
        super.onDestroy()
    }

    fun renderLoadInitiatedStatus() {
        // The userVisibleHint check keeps a hidden fragment from overwriting the parent's shared
        // status display; the next two methods use the same check.
        if (userVisibleHint) getConnectivityParentFragment().renderLoadInitiatedStatus()
    }

    fun renderLoadCompletedStatus() {
        if (userVisibleHint) getConnectivityParentFragment().renderLoadCompletedStatus()
    }

    fun renderErrorStatus() {
        if (userVisibleHint) getConnectivityParentFragment().renderErrorStatus()
    }

    /**
     * Runs the same loading-start and registration steps as onResume, and also sets the toolbar
     * title.
     */
    override fun activate() {
        setTitleOnToolbar()
        renderLoadInitiatedStatus()
        presenter.registerForData()
    }

    /**
     * Does nothing, so registration made in activate is undone only by onPause.
     */
    override fun deactivate() {}

    fun renderList(entities: List<Entity>) {
        // TODO should this method be on parent?
        adapterCollection.clear()
        // Replaces the whole contents rather than merging them, then redraws every row.
        adapterCollection.addAll(entities)
        rendererAdapter!!.notifyDataSetChanged()
        // hideLoading is called only for a non-empty list, so an empty result leaves the loading
        // state from onViewCreated untouched.
        if (entities.isNotEmpty()) hideLoading()
    }

    fun hideRefreshIndicator() {
        // Resets the spinner only if a swipe refresh is showing.
        if (swipeRefresh.isRefreshing) swipeRefresh.setRefreshing(false)
    }
}
