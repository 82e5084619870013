/*
 * For each given chat user, finds the local user entity by the user name parsed from the chat user
 * id. It then deletes all of that user's chat devices and marks the user offline, working on the
 * AsyncTask thread pool. When this is done, an optional listener is told on the main thread, with
 * a null result and a null error.
 */
package com.mivarix.chat.persistance;

import android.os.AsyncTask;

import com.mivarix.chat.communication.XMPPChatUtils;
import com.mivarix.chat.model.chat.ChatUserConnectionStatusDTO;
import com.mivarix.chat.model.chat.ChatUserDTO;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.data.storage.orm.ChatORMController;
import com.mivarix.data.storage.orm.UsersORMController;
import com.mivarix.data.storage.orm.entity.UserEntity;

import java.util.List;

public class DeleteChatUsersCommandDeprecated implements DeprecatedAsyncCommand {

    private final List<ChatUserDTO> chatUserDTOs;
    private OnFinishedCommandListener onFinishedCommandListener;

    /**
     * The list is kept by reference and read later on a background thread.
     */
    public DeleteChatUsersCommandDeprecated(List<ChatUserDTO> chatUserDTOs) {
        this.chatUserDTOs = chatUserDTOs;
    }

    @Override
    public void execute(OnFinishedCommandListener onFinishedCommandListener) {
        this.onFinishedCommandListener = onFinishedCommandListener;
        DeleteChatUsersAsyncTasks deleteChatUsersAsyncTasks = new DeleteChatUsersAsyncTasks();
        deleteChatUsersAsyncTasks.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    private class DeleteChatUsersAsyncTasks extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {

            ChatORMController chatORMController = new ChatORMController();
            UsersORMController usersORMController = new UsersORMController();
            for(ChatUserDTO chatUserDTO: chatUserDTOs){
                String chatUserId = chatUserDTO.getChatUserId();
                String username = XMPPChatUtils.getUsernameFromChatId(chatUserId);
                UserEntity userEntity = usersORMController.getUserByUsername(username);
                // Chat users with no matching local user entity are skipped. Unknown ids neither
                // fail nor stop the loop.
                if(userEntity != null) {
                    chatORMController.deleteAllChatUserDevicesFromAnUser(userEntity);
                    // The status update goes by user name and runs only after that user's devices
                    // have been deleted.
                    chatORMController.updateConnectivityStatusOfUser(username, ChatUserConnectionStatusDTO.OFFLINE);
                }

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // The only caller passes no listener.
            if (onFinishedCommandListener != null) {
                onFinishedCommandListener.onFinishedCommand(null, null);
            }
        }
    }
}
