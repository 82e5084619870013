/*
 * Shows a search screen with two lists: recent queries, shown while the query is empty, and the
 * result rows of the current query. SearchPresenter is injected in the constructor and receives
 * the query. It calls back into render and renderLastQueries, which append rows to the backing
 * collections and then let checkUpdateViews pick which of the recent list, result list or empty
 * view is visible. Tapping a recent query hands it to the host activity through SearchQueryUpdate,
 * and tapping a result asks the presenter to open the task or conversation.
 */
package com.mivarix.presentation.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentSearchBinding;
import com.mivarix.presentation.BaseFragmentActivity;
import com.mivarix.presentation.ConnectivityBaseFragment;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.utils.LoadingMVO;
import com.mivarix.presentation.utils.renders.MivarixRVRendererAdapter;
import com.mivarix.widgets.MutableMoleBar;
import com.mivarix.widgets.RecyclerView;

import java.util.List;

import javax.inject.Inject;

public class SearchFragment extends ConnectivityBaseFragment<FragmentSearchBinding> {

  private static final String ARG_QUERY = "query";

  @Inject SearchPresenter presenter;
  @Inject KeyboardDisplayer keyboardDisplayer;

  /**
   * Backing lists shared with the two adapters below; rows change only by mutating these
   * collections and then calling notifyDataSetChanged on the matching adapter.
   */
  private ListAdapteeCollection<RendererItem> lastSearchList;
  private ListAdapteeCollection<RendererItem> listSearchList;

  private MivarixRVRendererAdapter<RendererItem> adapterListSearch;
  private MivarixRVRendererAdapter<RendererItem> adapterLastSearch;
  
  /**
   * Copied from the binding in onViewCreated, so they are null until the view exists.
   */
  RecyclerView lastSearchs;
  RecyclerView listSearch;
  View empty;
  TextView emptyResult;
  MutableMoleBar errorLoading;
  
  private String query;

  /**
   * Injection runs in the constructor, so presenter and keyboardDisplayer are already set when
   * onCreate calls presenter.lastSearch(); the ActivityModule is built with this fragment.
   */
  public SearchFragment() {
    DaggerActivityComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .activityModule(new ActivityModule(this))
        .build()
        .inject(this);
  }

  /**
   * onCreate reads the query from the arguments on first creation and expects them to be present,
   * so create the fragment through this method.
   */
  public static SearchFragment newInstance(String query) {
    SearchFragment fragment = new SearchFragment();
    Bundle args = new Bundle();
    args.putString(ARG_QUERY, query);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Saved state wins over the arguments, so a query changed through search() survives recreation
    // instead of reverting to the one passed to newInstance.
    if (savedInstanceState != null) {
      query = savedInstanceState.getString(ARG_QUERY);
    } else {
      query = getArguments().getString(ARG_QUERY);
    }
    setHasOptionsMenu(true);
    // Recent queries are requested before the views exist; the presenter's callback only touches
    // the fragment when isReady() returns true.
    presenter.lastSearch();
  }

  @Override
  protected FragmentSearchBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
    return FragmentSearchBinding.inflate(inflater, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    lastSearchs = binding.lastSearchs;
    listSearch = binding.listSearch;
    empty = binding.empty;
    emptyResult = binding.layoutEmptySearchList.emptyHeader;
    errorLoading = binding.getRoot().findViewById(R.id.error_loading);
    // The configure calls need the view fields assigned above, and checkUpdateViews must follow
    // them because it reads listSearchList and lastSearchList, which those calls create.
    configureToolbar();
    configureLastSearches();
    configureListSearch();
    checkUpdateViews();
    showLoading();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    outState.putString(ARG_QUERY, query);
    super.onSaveInstanceState(outState);
  }

  @Override public void renderErrorStatus() {
    errorLoading.setMutable(false);
    super.renderErrorStatus();
  }

  private void configureToolbar() {
    // Assumes the host activity is a BaseFragmentActivity; any other host throws
    // ClassCastException here.
    final ActionBar actionBar = ((BaseFragmentActivity) getActivity()).getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(false);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setTitle(query);
    }
  }

  public void search(String query) {
    // Old results are cleared before the new query runs, since render only appends.
    listSearchList.clear();
    adapterListSearch.notifyDataSetChanged();
    this.query = query;
    final ActionBar actionBar = ((BaseFragmentActivity) getActivity()).getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(query);
    }
    loadResults();
  }

  /**
   * Shared by search() and the footer listener, so every reload runs the presenter search again
   * for the current query.
   */
  private void loadResults() {
    renderLoadInitiatedStatus();
    presenter.search(query);
  }

  private void configureLastSearches() {
    LinearLayoutManager llmLastSearch = new LinearLayoutManager(getActivity());
    llmLastSearch.setOrientation(LinearLayoutManager.VERTICAL);
    lastSearchs.setLayoutManager(llmLastSearch);

    lastSearchList = new ListAdapteeCollection<>();
    LastSearchRendererBuilder rendererBuilderLastSearch = new LastSearchRendererBuilder();
    adapterLastSearch = new MivarixRVRendererAdapter<>(rendererBuilderLastSearch, lastSearchList);
    lastSearchs.setAdapter(adapterLastSearch);
    adapterLastSearch.setOnItemClickListener(new MivarixRVRendererAdapter.OnItemClick() {
      @Override public void onItemClick(int position) {
        RendererItem item = adapterLastSearch.getItem(position);
        // Only query rows react, so the header row fails this check; nothing happens when the host
        // does not implement SearchQueryUpdate, and the new search itself is left to the activity.
        if (item instanceof SearchQueryMVO && getActivity() instanceof SearchQueryUpdate) {
          final String query = ((SearchQueryMVO) item).getQuery();
          ((SearchQueryUpdate) getActivity()).updateSearchFragment(query);
          keyboardDisplayer.hideKeyboard(getActivity());
        }
      }
    });
  }

  private void configureListSearch() {
    LinearLayoutManager llmSearch = new LinearLayoutManager(getActivity());
    llmSearch.setOrientation(LinearLayoutManager.VERTICAL);
    listSearch.setLayoutManager(llmSearch);

    listSearchList = new ListAdapteeCollection<>();
    SearchRendererBuilder rendererBuilderSearch = new SearchRendererBuilder();
    adapterListSearch = new MivarixRVRendererAdapter<>(rendererBuilderSearch, listSearchList);
    listSearch.setAdapter(adapterListSearch);
    adapterListSearch.setOnItemClickListener(new MivarixRVRendererAdapter.OnItemClick() {
      @Override public void onItemClick(int position) {
        RendererItem item = adapterListSearch.getItem(position);
        // The presenter treats these ids as server ids; rows of any other type ignore the tap.
        if (item instanceof SearchTaskMVO) {
          presenter.navigateToTaskDetail(item.getId());
        } else if (item instanceof SearchConversationMVO) {
          presenter.navigateToConversationDetail(item.getId());
        }
      }
    });

    // The loading footer is shown from the start; when the adapter reports it through the
    // listener, the current query is run again.
    adapterListSearch.setFooter(new LoadingMVO());
    adapterListSearch.setFooterVisibility(true);
    adapterListSearch.setOnFooterItemListener(new MivarixRVRendererAdapter.OnFooterItemListener() {
        @Override
        public void onFooterItem() {
            loadResults();
        }
    });
  }

  public void render(List<RendererItem> search) {
    listSearchList.addAll(search);
    // An empty batch hides the footer so it stops triggering reloads; any non-empty batch shows it
    // again.
    adapterListSearch.setFooterVisibility(!search.isEmpty());
    adapterListSearch.notifyDataSetChanged();
    checkUpdateViews();
  }

  /**
   * Exactly one of the three views ends up visible. Example: no results, query "" and two recent
   * queries gives the recent list; no results and query "abc" gives the empty view; any result
   * rows give the result list whatever the query. query must be non-null here.
   */
  private void checkUpdateViews() {
    int empty = View.GONE;
    int lastSearches = View.GONE;
    int searches = View.GONE;
    if (listSearchList.isEmpty()) {
      if (query.isEmpty() && !lastSearchList.isEmpty()) {
        lastSearches = View.VISIBLE;
      } else {
        empty = View.VISIBLE;
      }
    } else {
      searches = View.VISIBLE;
    }

    updateEmptyMessage();
    listSearch.setVisibility(searches);
    lastSearchs.setVisibility(lastSearches);
    this.empty.setVisibility(empty);
  }

  private void updateEmptyMessage() {
    if (query.isEmpty()) {
      emptyResult.setText(R.string.empty_search_list);
    } else {
      emptyResult.setText(R.string.empty_search_no_result);
    }
  }

  /**
   * Appends rather than replaces, so each call adds to the rows already shown.
   */
  public void renderLastQueries(List<RendererItem> lastSearches) {
    lastSearchList.addAll(lastSearches);
    adapterLastSearch.notifyDataSetChanged();
    checkUpdateViews();
  }
}
