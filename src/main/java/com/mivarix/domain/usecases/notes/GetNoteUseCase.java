/*
 * Loads one note for a callback, first from local data and then through a server refresh. execute
 * stores the local note id and the callback, then queues the instance on the thread executor. run
 * loads the note locally once per instance, adds its project's name when that project is known,
 * and posts the note. It then asks the server repository for the note, reloads it locally and
 * posts it again, followed by onCompleted. A RepositoryOperationError during the refresh is posted
 * as onError.
 */
package com.mivarix.domain.usecases.notes;

import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.notes.NoteMapper;
import com.mivarix.data.storage.notes.NotesLocalRepository;
import com.mivarix.data.storage.notes.NotesServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.entities.Note;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class GetNoteUseCase implements Runnable {

	private final ThreadExecutor threadExecutor;
	private final PostExecutionThread postExecutionThread;
	private final NotesLocalRepository localRepository;
	private final NotesServerRepository serverRepository;
	private final ProjectsLocalRepository projectsLocalRepository;
	/**
	 * isInitialized allows only one first local load per instance; isRefreshing keeps refreshes on
	 * the same instance from overlapping.
	 */
	private final AtomicBoolean isInitialized;
	private final AtomicBoolean isRefreshing;

	private Callback callback;

	private Note note;
	private long localNoteId;

	@Inject
	GetNoteUseCase(final NotesLocalRepository localRepository,
			final NotesServerRepository serverRepository,
			final ProjectsLocalRepository projectsLocalRepository,
			final ThreadExecutor threadExecutor, final PostExecutionThread postExecutionThread) {

		this.localRepository = localRepository;
		this.serverRepository = serverRepository;
		this.projectsLocalRepository = projectsLocalRepository;
		this.threadExecutor = threadExecutor;
		this.postExecutionThread = postExecutionThread;
		this.isInitialized = new AtomicBoolean(false);
		this.isRefreshing = new AtomicBoolean(false);
	}

	public void execute(final long localNoteId, final Callback callback) {

		this.localNoteId = localNoteId;
		this.callback = callback;

		this.threadExecutor.execute(this);
	}

	@Override
	public void run() {

		this.initialize();
		this.refreshData();
	}

	private void initialize() {

		// Later runs skip this load, so the refresh passes getNote the note kept from the previous
		// run.
		if (!this.isInitialized.get()) {
			this.isInitialized.set(true);
			this.loadLocalData();
		}
	}

	private void refreshData() {

		try {
			// A run that finds a refresh already in progress fetches nothing and posts neither
			// onCompleted nor onError.
			if (this.isRefreshing.compareAndSet(false, true)) {

				this.serverRepository.getNote(this.note);

				this.isRefreshing.set(false);
				this.loadLocalData();
				this.notifyLoadFinished();
			}
		} catch (final RepositoryOperationError repositoryOperationError) {
			this.isRefreshing.set(false);
			this.notifyError();
		}
	}

	private void loadLocalData() {

		this.note = this.localRepository.getNoteByLocalId(localNoteId);

		// The note's project id is looked up as a server id, and the name is applied only when
		// that project is known locally.
		final Project project = projectsLocalRepository.getProjectByServerId(this.note.getProjectId());
		if (!project.isAnUnknownProject()) {
			this.note = NoteMapper.updateProjectName(this.note, project.getName());
		}
		notifyData(this.note);
	}

	private void notifyData(final Note note) {

		this.postExecutionThread.post(
			new Runnable() {

				@Override
				public void run() {

					// The callback field is read when the posted task runs, not when it is posted,
					// so results go to whichever callback execute stored last.
					if (GetNoteUseCase.this.callback != null) {
						GetNoteUseCase.this.callback.onDataLoaded(note);
					}
				}
			});
	}

	private void notifyLoadFinished() {

		this.postExecutionThread.post(
			new Runnable() {

				@Override
				public void run() {

					if (GetNoteUseCase.this.callback != null) {
						GetNoteUseCase.this.callback.onCompleted();
					}
				}
			});
	}

	private void notifyError() {

		this.postExecutionThread.post(
			new Runnable() {

				@Override
				public void run() {

					if (GetNoteUseCase.this.callback != null) {
						GetNoteUseCase.this.callback.onError();
					}
				}
			});
	}

	public interface Callback {

		void onDataLoaded(Note note);

		void onError();

		void onCompleted();
	}
}
