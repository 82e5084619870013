/*
 * Tells the server that the channel with the given server id has been read, by calling
 * ChannelsApi.readChannel on the shared thread pool. execute returns at once, and no listener or
 * error handling reports the outcome. The API is injected in the constructor before serverId is
 * stored.
 */
package com.mivarix.chat.model.command.chat;

import android.os.AsyncTask;

import com.mivarix.Application;
import com.mivarix.chat.model.command.Command;
import com.mivarix.data.remote.retrofitapi.channels.ChannelsApi;

import javax.inject.Inject;

public class MarkChannelAsReadCommand implements Command{

    @Inject
    ChannelsApi channelsApi;
    private final long serverId;

    public MarkChannelAsReadCommand(long serverId) {
        Application.getInstance().getHexagonalComponent().inject(this);

        this.serverId = serverId;
    }

    @Override
    public void execute() {
        new ReadChannelAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class ReadChannelAsyncTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            channelsApi.readChannel(serverId);
            return null;

        }
    }
}
