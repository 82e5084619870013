/*
 * Drives ConversationsListFragment. It registers one reusable observer with
 * GetConversationsListUseCase for the current project, maps each result to ConversationMVO, keeps
 * the latest list in a cache and asks the fragment to render it. setProject must come first, then
 * onResume starts listening and onPause unregisters. onViewCreated re-renders the cache when the
 * view is recreated. The presenter also runs the conversations hint use case, first with INITIAL
 * and after dismissal with ALREADY_INITIALIZED, and handles navigation to detail and creation
 * screens with tracking events.
 */
package com.mivarix.presentation.projects.conversation;

import com.mivarix.domain.entities.Conversation;
import com.mivarix.domain.usecases.conversations.GetConversationsListUseCase;
import com.mivarix.domain.usecases.hints.HintExecution;
import com.mivarix.domain.usecases.hints.ProcessConversationsHintUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.ShowConversationsHintsEvent;
import com.mivarix.instrumentation.analytics.event.legacy.TapFabInConversationListEvent;
import com.mivarix.navigation.NavigationDestiny;
import com.mivarix.navigation.Navigator;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.conversations.CreateConversationArguments;
import com.mivarix.presentation.projects.ProjectMVO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConversationsListPresenter extends BasePresenter {

    private final ConversationsListFragment fragment;

    private final GetConversationsListUseCase getConversationsListUseCase;

    private final ProcessConversationsHintUseCase processConversationsHintUseCase;

    private final Navigator navigator;

    private GetConversationsListUseCase.InteractorObserver observer;

    private ProjectMVO project;

    private ProcessConversationsHintUseCase.Callback callback;

    private final TrackingManager trackingManager;

    /**
     * Holds the last mapped result; it starts empty and is cleared on a pull-to-refresh.
     */
    private List<ConversationMVO> listCache;

    @Inject ConversationsListPresenter(ConversationsListFragment fragment,
                                       GetConversationsListUseCase getConversationsListUseCase,
                                       ProcessConversationsHintUseCase processConversationsHintUseCase,
                                       Navigator navigator,
                                       TrackingManager trackingManager
    ) {
        this.fragment = fragment;
        this.getConversationsListUseCase = getConversationsListUseCase;
        this.processConversationsHintUseCase = processConversationsHintUseCase;
        this.trackingManager = trackingManager;
        this.navigator = navigator;
        this.listCache = new ArrayList<>();
    }

    void setProject(ProjectMVO projectMVO) {
        this.project = projectMVO;
    }

    void onViewCreated() {
        // An empty cache renders nothing, so the fragment's loading indicator stays until the use
        // case produces a result.
        if (!listCache.isEmpty() && fragment.isReady()) {
            fragment.renderConversations(listCache);
        }
    }

    void onResume() {
        // The observer is built once and reused for every later register call, so resuming again
        // does not create new callbacks.
        if (observer == null) {
            observer = new GetConversationsListUseCase.InteractorObserver() {

                @Override public void onLoadStarted() {
                    // Every callback checks isReady, so events arriving while the view is not
                    // ready are dropped.
                    if (fragment.isReady()) {
                        fragment.renderLoadInitiatedStatus();
                    }
                }

                @Override
                public void onResultProduced(List<? extends Conversation> conversationList) {
                    if (fragment.isReady()) {
                        List<ConversationMVO> mvoList = ConversationMapper.map(conversationList);
                        // The cache is updated only when the fragment is ready, so a result
                        // arriving while it is not ready is neither shown nor cached.
                        updateCache(mvoList);
                        fragment.renderConversations(mvoList);
                    }
                }

                @Override public void onCompleted() {
                    if (fragment.isReady()) {
                        fragment.renderLoadCompletedStatus();
                    }
                }

                @Override public void onError() {
                    if (fragment.isReady()) {
                        fragment.renderErrorStatus();
                    }
                }
            };
        }
        // project must have been set through setProject before the first onResume, because its id
        // is read here.
        getConversationsListUseCase.register(project.getId(), observer);
    }

    private void updateCache(List<ConversationMVO> mvoList) {
        listCache.clear();
        listCache.addAll(mvoList);
    }

    void onPause() {
        getConversationsListUseCase.unregister();
    }

    void onRefresh() {
        // The cache is cleared first, so a view recreated before new data arrives has nothing old
        // to re-render.
        listCache.clear();
        getConversationsListUseCase.forceRefresh();
        // The refresh spinner is hidden right after the reload is requested, not when results
        // arrive; progress then shows through the status callbacks.
        fragment.hideRefreshIndicator();
    }

    void onListItemClick(ConversationMVO conversationMVO) {
        navigator.navigate(NavigationDestiny.CONVERSATION_DETAIL, fragment.getActivity(), conversationMVO);
    }

    void checkConversationHints() {
        processConversationsHintUseCase
                .execute(HintExecution.INITIAL, getCallback());
    }

    private ProcessConversationsHintUseCase.Callback getCallback() {
        if (callback == null) {
            callback = new ProcessConversationsHintUseCase.Callback() {

                @Override public void showConversationsHint() {
                    fragment.showConversationHint();
                    trackingManager.sendEvent(new ShowConversationsHintsEvent());
                }
            };
        }
        return callback;
    }

    void dismissHint() {
        processConversationsHintUseCase
                .execute(HintExecution.ALREADY_INITIALIZED, getCallback());
    }

    void goToCreateConversation() {
        // The tap is tracked before navigating. The project put into the arguments is the one set
        // through setProject.
        trackingManager.sendEvent(new TapFabInConversationListEvent());

        CreateConversationArguments args = new CreateConversationArguments.Builder()
                .setProject(project)
                .build();
        navigator.navigate(NavigationDestiny.CREATE_CONVERSATION, fragment.getActivity(), args);
    }
}
