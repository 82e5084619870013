/*
 * Reads the full user list from the local repository via the thread executor and delivers it to a
 * callback through the post-execution thread. execute stores the callback and submits the
 * instance; run reads the list and posts the delivery.
 */
package com.mivarix.domain.usecases.users;

import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.domain.entities.User;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import java.util.List;

import javax.inject.Inject;

public class GetUsersUseCase implements Runnable {

    public interface Callback {
        void onUsersDataLoaded(List<User> users);
    }

    private UsersLocalRepository usersLocalRepository;
    private ThreadExecutor threadExecutor;
    private PostExecutionThread postExecutionThread;

    private Callback callback;

    @Inject
    GetUsersUseCase(UsersLocalRepository usersLocalRepository,
                    ThreadExecutor threadExecutor,
                    PostExecutionThread postExecutionThread) {
        this.usersLocalRepository = usersLocalRepository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    public void execute(Callback callback) {
        // The callback is one shared field, so a second execute before the first delivery replaces
        // it and both results go to the newer callback; a null callback throws
        // NullPointerException when the posted runnable runs.
        this.callback = callback;
        this.threadExecutor.execute(this);
    }

    @Override
    public void run() {
        final List<User> users = this.usersLocalRepository.getUsers();

        this.postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onUsersDataLoaded(users);
            }
        });
    }
}
