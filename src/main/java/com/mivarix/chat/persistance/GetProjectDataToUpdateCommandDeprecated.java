/*
 * Builds one chat room entry for each active project of pro organizations that the current user
 * belongs to, working in the background. It hands the list to the listener on the main thread. The
 * current user is found by looking up the stored own user name in the users table, and that
 * entity's server id selects the projects.
 */
package com.mivarix.chat.persistance;

import android.os.AsyncTask;

import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.data.storage.orm.ProjectsORMController;
import com.mivarix.data.storage.orm.UsersORMController;
import com.mivarix.data.storage.orm.entity.ProjectEntity;
import com.mivarix.data.storage.orm.entity.UserEntity;
import com.mivarix.data.storage.orm.me.MeDatabase;

import java.util.ArrayList;
import java.util.List;

public class GetProjectDataToUpdateCommandDeprecated implements DeprecatedAsyncCommand<List<ChatRoomDTO>> {

    private OnFinishedCommandListener<List<ChatRoomDTO>> listener;

    @Override
    public void execute(OnFinishedCommandListener<List<ChatRoomDTO>> onFinishedCommandListener) {
        listener = onFinishedCommandListener;

        GetRoomIdsAsyncTask getRoomIdsAsyncTask = new GetRoomIdsAsyncTask();
        getRoomIdsAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class GetRoomIdsAsyncTask extends AsyncTask<Void, Void, List<ChatRoomDTO>> {

        @Override protected List<ChatRoomDTO> doInBackground(Void... voids) {
            UsersORMController usersORMController = new UsersORMController();

            // Needs a local user row for the stored own user name, because its server id is read
            // next without a null check.
            UserEntity meUser = usersORMController.getUserByUsername(
                new MeDatabase().getMe().getUsername());

            List<ProjectEntity> roomIds = new ProjectsORMController().
                getActiveProjectsOfProOrganizations(meUser.serverId);
            // Each room carries the project server id and name, and its chatRoomId stays unset.
            // For example, a project with server id 42 named Site A becomes ChatRoomDTO(42, "Site
            // A") with a null room id.
            List<ChatRoomDTO> rooms = new ArrayList<>(roomIds.size());
            for (ProjectEntity room : roomIds) {
                rooms.add(new ChatRoomDTO(room.serverId, room.name));
            }
            return rooms;
        }

        @Override protected void onPostExecute(List<ChatRoomDTO> rooms) {
            super.onPostExecute(rooms);
            // The error argument is always null. When no projects match, the list arrives empty
            // rather than null.
            listener.onFinishedCommand(rooms, null);
        }
    }
}
