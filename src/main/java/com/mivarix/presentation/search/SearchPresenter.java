/*
 * Connects the search screen to the search use cases: it records and runs queries, turns the
 * asynchronous results into row models for the fragment, loads the recent-query list under a
 * header row, and resolves tapped results from server id to local entity before navigating. The
 * fragment is handed in at construction and called from the use case callbacks. The search and
 * recent-query callbacks do nothing unless fragment.isReady() is true, so results arriving while
 * the fragment is not ready are dropped.
 */
package com.mivarix.presentation.search;

import com.mivarix.R;
import com.mivarix.domain.entities.Conversation;
import com.mivarix.domain.entities.SearchConversation;
import com.mivarix.domain.entities.SearchItem;
import com.mivarix.domain.entities.SearchQuery;
import com.mivarix.domain.entities.SearchTask;
import com.mivarix.domain.entities.Task;
import com.mivarix.domain.usecases.conversations.GetConversationByServerIdUseCase;
import com.mivarix.domain.usecases.search.AddSearchQueryUseCase;
import com.mivarix.domain.usecases.search.ListSearchQueryUseCase;
import com.mivarix.domain.usecases.search.SearchUseCase;
import com.mivarix.domain.usecases.tasks.GetTaskByServerIdUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.SearchEvent;
import com.mivarix.navigation.NavigationDestiny;
import com.mivarix.navigation.Navigator;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.projects.conversation.ConversationMVO;
import com.mivarix.presentation.projects.task.TaskMVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenter {

  private final SearchFragment fragment;
  private final Navigator navigator;
  private final TrackingManager trackingManager;
  private final SearchUseCase searchUseCase;
  private final ListSearchQueryUseCase listSearchQueryUseCase;
  private final GetTaskByServerIdUseCase getTaskByServerIdUseCase;
  private final AddSearchQueryUseCase addSearchQueryUseCase;
  private final GetConversationByServerIdUseCase getConversationByServerIdUseCase;

  @Inject SearchPresenter(SearchFragment fragment, Navigator navigator, TrackingManager trackingManager,
      SearchUseCase searchUseCase, ListSearchQueryUseCase listSearchQueryUseCase,
      AddSearchQueryUseCase addSearchQueryUseCase, GetTaskByServerIdUseCase getTaskByServerIdUseCase,
      GetConversationByServerIdUseCase getConversationByServerIdUseCase) {
    this.fragment = fragment;
    this.navigator = navigator;
    this.trackingManager = trackingManager;
    this.searchUseCase = searchUseCase;
    this.addSearchQueryUseCase = addSearchQueryUseCase;
    this.listSearchQueryUseCase = listSearchQueryUseCase;
    this.getTaskByServerIdUseCase = getTaskByServerIdUseCase;
    this.getConversationByServerIdUseCase = getConversationByServerIdUseCase;
  }

  /**
   * The query is stored as a recent search before the search starts, and a SearchEvent is sent on
   * every call, including reloads triggered by the footer.
   */
  public void search(String query) {
    addSearchQueryUseCase.execute(query);
    searchUseCase.execute(query, getCallback());
    trackingManager.sendEvent(new SearchEvent());
  }

  @SuppressWarnings("PMD.DoNotUseThreads")
  private SearchUseCase.Callback getCallback() {
    return new SearchUseCase.Callback() {
      // The query comes back with the results and drives the title highlighting. Items that are
      // neither SearchTask nor SearchConversation are dropped, so the rendered list can be shorter
      // than search.
      @Override public void onSearchResult(final List<SearchItem> search,
          final String query) {
        if (fragment.isReady()) {
          final List<RendererItem> mvos = new ArrayList<>();
          for (SearchItem item : search) {
            if (item instanceof SearchTask) {
              mvos.add(SearchMVOMapper.map((SearchTask) item, query));
            } else if (item instanceof SearchConversation) {
              mvos.add(SearchMVOMapper.map((SearchConversation) item, query));
            }
          }
          fragment.render(mvos);
          fragment.renderLoadCompletedStatus();
          fragment.hideLoading();
        }
      }

      @Override public void onSearchError() {
        if (fragment.isReady()) {
          fragment.renderErrorStatus();
          fragment.hideLoading();
          // Rendering an empty list after the error hides the loading footer and lets
          // checkUpdateViews pick the view for whatever rows are already shown.
          fragment.render(Collections.<RendererItem>emptyList());
        }
      }
    };
  }

  void lastSearch() {
    listSearchQueryUseCase.execute(getLastSearchCallBack());
  }

  @SuppressWarnings("PMD.DoNotUseThreads")
  private ListSearchQueryUseCase.Callback getLastSearchCallBack() {
    return new ListSearchQueryUseCase.Callback() {
      @Override public void onLastQueriesReady(final List<SearchQuery> lastQueries) {
        if (fragment.isReady()) {
          List<RendererItem> listSearchQueryMVO = getRendererItems(lastQueries);

          fragment.renderLastQueries(listSearchQueryMVO);
          fragment.renderLoadCompletedStatus();
          fragment.hideLoading();
        }
      }
    };
  }

  private List<RendererItem> getRendererItems(List<SearchQuery> lastQueries) {
    // The recent header goes at index 0 only when there is at least one query, so an empty history
    // yields an empty list; add(0, ...) needs the mapped list to be mutable.
    final List<RendererItem> listSearchQueryMVO = SearchQueryMVOMapper.map(lastQueries);
    final boolean areItemsEmpty = listSearchQueryMVO.isEmpty();
    if (!areItemsEmpty) {
      listSearchQueryMVO.add(0, new SearchHeaderMVO.Builder().setId(RECENT_HEADER_ID).setTitle(fragment.getString(R.string.recent)).build());
    }
    return listSearchQueryMVO;
  }
  private static final int RECENT_HEADER_ID = -1;

  void navigateToTaskDetail(long serverId) {
    getTaskByServerIdUseCase.execute(serverId, new GetTaskByServerIdUseCase.Callback() {
      @Override public void onTaskReady(Task task) {
        // A task that is missing or not stored locally cannot be opened; the detail screen
        // receives only the local id, not the server id.
        if (task == null || !task.existsLocally()) {
          fragment.renderErrorStatus();
        } else {
          final TaskMVO taskMVO = new TaskMVO.Builder().setId(task.getId()).build();
          navigator.navigate(NavigationDestiny.TASK_DETAIL, fragment.getActivity(), taskMVO);
        }
      }
    });
  }

  void navigateToConversationDetail(long serverId) {
    getConversationByServerIdUseCase.execute(serverId, new GetConversationByServerIdUseCase.Callback() {
      @Override public void onConversationReady(Conversation conversation) {
        // Unlike tasks, a conversation only needs to be found; it is passed on by its local id.
        if (conversation == null) {
          fragment.renderErrorStatus();
        } else {
          final ConversationMVO conversationMVO = new ConversationMVO.Builder().setId(conversation.getId()).build();
          navigator.navigate(NavigationDestiny.CONVERSATION_DETAIL, fragment.getActivity(), conversationMVO);
        }
      }
    });
  }
}
