/*
 * Keeps an observer supplied with one project's notes: local notes first, then a server refresh,
 * then fresh loads when the project changes. register stores the project's local id and the
 * observer, then queues run on the priority job executor. run loads the project and its local
 * notes, registers a projects repository observer once, and starts refreshData on the thread
 * executor. refreshData fetches notes from the server if the project is synchronized. Otherwise it
 * requests a projects synchronization and listens for network errors. All observer calls are
 * posted, and they are dropped once unregister has cleared the observer.
 */
package com.mivarix.domain.usecases.notes;

import com.mivarix.data.storage.Observable;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.notes.NotesLocalRepository;
import com.mivarix.data.storage.notes.NotesServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.entities.Note;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.synchro.uploads.ObservableSychronizer;
import com.mivarix.synchro.uploads.UploadsSynchronizer;
import com.mivarix.synchro.uploads.cache.IdsCache;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class GetNotesListUseCase implements Runnable {

	private final PriorityJobExecutor priorityJobExecutor;
	private final ThreadExecutor threadExecutor;
	private final PostExecutionThread postExecutionThread;
	private final NotesLocalRepository notesLocalRepository;
	private final NotesServerRepository notesServerRepository;
	private final ProjectsLocalRepository projectsLocalRepository;
	private final ProjectsServerRepository projectsServerRepository;
	private final UploadsSynchronizer uploadsSynchronizer;
	private final IdsCache idsCache;

	private long projectLocalId;
	private Project project;
	private InteractorObserver observer;
	/**
	 * isRegistered tracks whether projectsRepositoryObserver is registered; isRefreshing lets only
	 * one server refresh run at a time, and loadDataIfNotRefreshing ignores change events while it
	 * is set.
	 */
	private final AtomicBoolean isRegistered;
	private final AtomicBoolean isRefreshing;
	/**
	 * Non-null only while listening for upload synchronizer network errors. It is set when an
	 * unsynchronized project is refreshed. It is removed on completion, on a reported error, on a
	 * handled change event and on unregister.
	 */
	private ObservableSychronizer.NetworkErrorObserver uploadSynchronizerNetworkErrorObserver;
	private Observable.RepositoryObserver projectsRepositoryObserver;

	@Inject
	GetNotesListUseCase(final NotesLocalRepository notesLocalRepository, final NotesServerRepository notesServerRepository,
		final ProjectsLocalRepository projectsLocalRepository, final ProjectsServerRepository projectsServerRepository,
		final IdsCache idsCache, final UploadsSynchronizer uploadsSynchronizer, final PriorityJobExecutor priorityJobExecutor,
		final ThreadExecutor threadExecutor, final PostExecutionThread postExecutionThread) {

		this.notesLocalRepository = notesLocalRepository;
		this.notesServerRepository = notesServerRepository;
		this.projectsLocalRepository = projectsLocalRepository;
		this.priorityJobExecutor = priorityJobExecutor;
		this.threadExecutor = threadExecutor;
		this.postExecutionThread = postExecutionThread;
		this.projectsServerRepository = projectsServerRepository;
		this.idsCache = idsCache;
		this.uploadsSynchronizer = uploadsSynchronizer;
		this.isRegistered = new AtomicBoolean(false);
		this.isRefreshing = new AtomicBoolean(false);

		// Creating the repository observer here means it already exists when run or unregister
		// hands it to the projects repository.
		this.initializeObservers();
	}

	public void register(final long projectLocalId, final InteractorObserver observer) {

		this.projectLocalId = projectLocalId;
		this.observer = observer;

		this.priorityJobExecutor.execute(this);
	}

	public void unregister() {

		synchronized (this) {
			if (this.isRegistered.get()) {
				this.projectsLocalRepository.unregister(this.projectsRepositoryObserver);
				this.isRegistered.set(false);
			}

			this.unregisterToListenNetworkErrorsOnSynchronizer();
			// Clearing the observer turns notifications already posted into no-ops, since each
			// posted task checks the field when it runs.
			this.observer = null;
		}
	}

	private void initializeObservers() {

		this.projectsRepositoryObserver = new Observable.RepositoryObserver() {

			@Override
			public boolean isReportable(final long serverId) {

				// A change is reported when it concerns this project's server id, or for any id
				// while the ids cache marks the project outdated; project is first set by
				// loadLocalData, which run calls before registering this observer.
				return serverId == GetNotesListUseCase.this.project.getServerId()
						|| GetNotesListUseCase.this.project.isOutdated(idsCache);
			}

			@Override
			public void onDataChange() {

				loadDataIfNotRefreshing();
			}
		};
	}

	@Override
	public void run() {

		this.loadLocalData();

		// The observer is registered once, even when run() repeats through register() or
		// forceRefresh().
		// It is not registered once unregister() has cleared the observer.
		synchronized (this) {
			if (this.observer != null && this.isRegistered.compareAndSet(false, true)) {
				this.projectsLocalRepository.register(this.projectsRepositoryObserver);
			}
		}

		this.refreshDataOnSecondaryThread();
	}

	private void refreshDataOnSecondaryThread() {

		this.threadExecutor.execute(
			new Runnable() {

				@Override
				public void run() {

					GetNotesListUseCase.this.refreshData();
				}
			});
	}

	private void loadDataIfNotRefreshing() {

		if (!this.isRefreshing.get()) {
			this.unregisterToListenNetworkErrorsOnSynchronizer();
			// Outdated is checked on the project held before the reload. If it was outdated,
			// onLoadStarted is posted and a server refresh follows the local load; otherwise only
			// the local notes are posted.
			final boolean outdated = this.project.isOutdated(idsCache);
			this.loadLocalData();
			if (outdated) {
				this.notifyLoadStarted();
				this.refreshDataOnSecondaryThread();
			}
		}
	}

	private void loadLocalData() {

		this.project = this.projectsLocalRepository.getProjectByLocalId(projectLocalId);

		if (this.project.existsLocally()) {
			// A project that does not exist locally produces no onNotesLoaded call from this load.
			this.notifyData(this.notesLocalRepository.getNotes(this.project.getServerId()));
		}
	}

	private void refreshData() {

		try {
			if (this.isRefreshing.compareAndSet(false, true)) {
				if (this.project.isSynchronized()) {

					this.notesServerRepository.getNotes(this.project.getServerId());

					this.isRefreshing.set(false);
					this.loadLocalData();
					this.notifyLoadFinished();

				} else {

					// The flag is cleared before the synchronization request, so a later project
					// change event can load data and, if the project is still outdated, start
					// another refresh.
					this.isRefreshing.set(false);

					this.registerToListenNetworkErrorsOnSynchronizer();
					this.projectsServerRepository.requireSynchronize();
				}
			}
		} catch (final RepositoryOperationError repositoryOperationError) {
			this.isRefreshing.set(false);
			this.notifyError();
		}
	}

	private void registerToListenNetworkErrorsOnSynchronizer() {

		// At most one network-error observer is registered at a time; repeated requests reuse the
		// existing one.
		if (this.uploadSynchronizerNetworkErrorObserver == null) {
			this.uploadSynchronizerNetworkErrorObserver = new ObservableSychronizer.NetworkErrorObserver() {

				@Override
				public void onNetworkError() {

					// A network error posts onError and then stops listening, so each registration
					// reports at most one error.
					GetNotesListUseCase.this.notifyError();
					GetNotesListUseCase.this.unregisterToListenNetworkErrorsOnSynchronizer();
				}
			};
			this.uploadsSynchronizer.register(this.uploadSynchronizerNetworkErrorObserver);
		}
	}

	private void unregisterToListenNetworkErrorsOnSynchronizer() {

		if (this.uploadSynchronizerNetworkErrorObserver != null) {
			this.uploadsSynchronizer.unregister(this.uploadSynchronizerNetworkErrorObserver);
			this.uploadSynchronizerNetworkErrorObserver = null;
		}
	}

	private void notifyLoadStarted() {

		this.postExecutionThread.post(
			new Runnable() {

				@Override
				public void run() {

					if (GetNotesListUseCase.this.observer != null) {
						GetNotesListUseCase.this.observer.onLoadStarted();
					}
				}
			});
	}

	private void notifyData(final List<Note> notes) {

		this.postExecutionThread.post(
			new Runnable() {

				@Override
				public void run() {

					if (GetNotesListUseCase.this.observer != null) {
						GetNotesListUseCase.this.observer.onNotesLoaded(notes);
					}
				}
			});
	}

	private void notifyLoadFinished() {
		// A successful fetch no longer needs the network-error observer, so it is removed before
		// onCompleted is posted.
		this.unregisterToListenNetworkErrorsOnSynchronizer();
		this.postExecutionThread.post(
			new Runnable() {

				@Override
				public void run() {

					if (GetNotesListUseCase.this.observer != null) {
						GetNotesListUseCase.this.observer.onCompleted();
					}
				}
			});
	}

	private void notifyError() {

		this.postExecutionThread.post(
			new Runnable() {

				@Override
				public void run() {

					if (GetNotesListUseCase.this.observer != null) {
						GetNotesListUseCase.this.observer.onError();
					}
				}
			});
	}

	public interface InteractorObserver {

		void onNotesLoaded(List<Note> notes);

		void onError();

		void onLoadStarted();

		void onCompleted();
	}

	/**
	 * Invalidates the server repository and loads the notes again
	 */
	public void forceRefresh() {

		// invalidate is called before the job is queued, so it has already run by the time run
		// refreshes.
		this.notesServerRepository.invalidate();
		this.priorityJobExecutor.execute(this);
	}
}
