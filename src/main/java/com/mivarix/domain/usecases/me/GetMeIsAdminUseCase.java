/*
 * Decides on a worker thread whether the locally stored Me is an admin of a given project, then
 * posts the boolean to the callback on the post-execution thread. execute records the project id
 * and callback in fields and submits this object to the thread executor. run looks up Me's person
 * record in that project and reports false whenever Me or the person is missing.
 */
package com.mivarix.domain.usecases.me;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.people.PeopleLocalRepository;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.Person;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class GetMeIsAdminUseCase implements Runnable {

    private final MeLocalRepository meLocalRepository;
    private PeopleLocalRepository peopleLocalRepository;
    private long projectId;

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    private Callback callback;

    @Inject
    GetMeIsAdminUseCase(MeLocalRepository meLocalRepository,
            PeopleLocalRepository peopleLocalRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        this.meLocalRepository = meLocalRepository;
        this.peopleLocalRepository = peopleLocalRepository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    public void execute(long projectId, Callback callback) {
        this.projectId = projectId;
        this.callback = callback;

        this.threadExecutor.execute(this);
    }

    @Override
    public void run() {
        Me me = meLocalRepository.getMe();
        Person person = null;
        if (me != null) {
            // Only the server id is set on this Project, which serves as the lookup key for the
            // person query; for example, projectId 42 gives a Project whose server id is 42.
            Project project = new Project.Builder().setServerId(projectId).build();
            person = peopleLocalRepository.getPersonInProject(me, project);
        }
        // Computed before posting, so the lambda captures a fixed value; a null Me and a missing
        // person in the project both give false.
        boolean administrator = person != null && person.isAdmin();
        postExecutionThread.post(() -> callback.onResultProduced(administrator));
    }

    public interface Callback {
        void onResultProduced(boolean isAdmin);
    }
}
