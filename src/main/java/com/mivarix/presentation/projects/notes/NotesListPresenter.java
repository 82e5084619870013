/*
 * Sits between NotesListFragment and GetNotesListUseCase. On resume it registers one observer for
 * the current project's id. That observer maps loaded domain notes to NoteMVO, caches them and
 * pushes them to the fragment, and onPause unregisters it. Every observer callback first checks
 * fragment.isReady, so events arriving while the fragment is not ready are dropped, and then the
 * cache is not updated either. setProject must run before onResume, because registration reads the
 * project's id.
 */
package com.mivarix.presentation.projects.notes;

import com.mivarix.domain.entities.Note;
import com.mivarix.domain.usecases.notes.GetNotesListUseCase;
import com.mivarix.navigation.NavigationDestiny;
import com.mivarix.navigation.Navigator;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.notes.NoteMVO;
import com.mivarix.presentation.notes.NoteMapper;
import com.mivarix.presentation.projects.ProjectMVO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotesListPresenter extends BasePresenter {


    private final NotesListFragment fragment;
    private GetNotesListUseCase getNotesListUseCase;
    /**
     * Last mapped notes list, replayed by onViewCreated and emptied by onRefresh.
     */
    private List<NoteMVO> listCache;
    private GetNotesListUseCase.InteractorObserver observer;
    private Navigator navigator;
    private ProjectMVO project;


    @Inject
    NotesListPresenter(NotesListFragment fragment, GetNotesListUseCase getNotesListUseCase, Navigator navigator) {
        this.fragment = fragment;
        this.getNotesListUseCase = getNotesListUseCase;
        this.navigator = navigator;
        listCache = new ArrayList<>();
    }

    void setProject(ProjectMVO project) {
        this.project = project;
    }

    public void onViewCreated() {
        // Replays only when an earlier load filled the cache, so a newly built presenter renders
        // nothing here.
        if (!listCache.isEmpty() && fragment.isReady()) {
            fragment.renderNotes(listCache);
        }
    }

    public void onResume() {
        // The observer is created on the first resume and reused for every later registration.
        if (observer == null) {
            observer = new GetNotesListUseCase.InteractorObserver() {

                @Override
                public void onLoadStarted() {
                    if (fragment.isReady()) {
                        fragment.renderLoadInitiatedStatus();
                    }
                }

                @Override
                public void onNotesLoaded(List<Note> notes) {
                    if (fragment.isReady()) {
                        List<NoteMVO> noteMVOList = NoteMapper.map(notes);
                        // The cache changes only inside the readiness check, so it always holds
                        // the last list that was actually rendered.
                        updateCache(noteMVOList);
                        fragment.renderNotes(noteMVOList);
                    }
                }

                @Override
                public void onCompleted() {
                    if (fragment.isReady()) {
                        fragment.renderLoadCompletedStatus();
                    }
                }

                @Override
                public void onError() {
                    if (fragment.isReady()) {
                        fragment.renderErrorStatus();
                    }
                }
            };
        }
        // Requires setProject to have run; the project's id selects which notes the use case
        // loads.
        getNotesListUseCase.register(project.getId(), observer);
    }

    public void onRefresh() {
        // The cache is emptied before the reload is forced. The swipe indicator is hidden straight
        // away rather than when new data arrives.
        listCache.clear();
        getNotesListUseCase.forceRefresh();
        fragment.hideRefreshIndicator();
    }

    void onPause() {
        getNotesListUseCase.unregister();
    }

    private void updateCache(List<NoteMVO> noteMVOList) {
        listCache.clear();
        listCache.addAll(noteMVOList);
    }

    void onListItemClick(NoteMVO note) {
        navigator.navigate(NavigationDestiny.NOTE_DETAILS, fragment.getActivity(), note);
    }
}
