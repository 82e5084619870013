/*
 * Throttles conversation downloads and sends conversation edits to the upload queue. Reads check
 * two maps of expiry timestamps, one keyed by project id and one by conversation server id. A
 * download runs only when the stored expiry is earlier than now, and the expiry is then pushed
 * five minutes ahead. A project fetch also stamps every conversation it returns, so a later
 * getDetails for one of them is skipped until that window ends. Writes wrap the conversation in an
 * offline command that UploadsService runs at once, and invalidate clears both maps so the next
 * reads download again.
 */
package com.mivarix.data.remote.synchronizer;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.conversations.ConversationsServerRepository;
import com.mivarix.domain.entities.Conversation;
import com.mivarix.domain.entities.Item;
import com.mivarix.synchro.downloads.ConversationsDownloader;
import com.mivarix.synchro.uploads.UploadsService;
import com.mivarix.synchro.uploads.commands.offline.ChangeConversationFollowersOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.ChangeConversationTitleOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.CreateConversationOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.DeleteConversationOfflineCommand;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class ConversationsSynchronizer implements ConversationsServerRepository {

    /**
     * Five minutes: 1000 × 60 × 5 = 300000 ms is added to the current time to form each expiry.
     */
    private static final long VALID_PERIOD_IN_MILLIS = 1000 * 60 * 5;
    private final ConversationsDownloader downloader;
    /**
     * Expiry in epoch milliseconds per conversation server id. A missing id reads as 0, which is
     * earlier than any current time, so that conversation is downloaded.
     */
    private final LongSparseArray<Long> validTimesByConversationId;
    /**
     * The same kind of expiry per project id, written only by getConversations.
     */
    private final LongSparseArray<Long> validTimesByProjectId;

    @Inject
    public ConversationsSynchronizer(
            ConversationsDownloader downloader
    ) {
        this.downloader = downloader;
        this.validTimesByConversationId = new LongSparseArray<>();
        this.validTimesByProjectId = new LongSparseArray<>();
    }

    @Override
    public void invalidate() {
        validTimesByConversationId.clear();
        validTimesByProjectId.clear();
    }

    @Override
    public void getDetails(long conversationServerId) {
        // Example: with no entry the value is 0, so at now = 1,000,000 the download runs and
        // 1,300,000 is stored. A call at 1,200,000 is skipped, and so is one at exactly 1,300,000,
        // because the test is strictly less-than.
        long validTime = validTimesByConversationId.get(conversationServerId, 0L);
        long currentTime = Calendar.getInstance().getTimeInMillis();

        if (validTime < currentTime) {
            downloader.getDetails(conversationServerId);

            // The expiry is stored only after the downloader returns. If the download throws, no
            // entry is written and the next call tries again.
            validTimesByConversationId.put(
                    conversationServerId,
                    currentTime + VALID_PERIOD_IN_MILLIS
            );
        }
    }

    @Override
    public Runnable getDeferredConversations(final long serverId) {
        // The runnable calls getDetails only when run, so the expiry check uses the time of
        // running rather than the time of creation.
        return new Runnable() {
            @Override
            public void run() {
                getDetails(serverId);
            }
        };
    }

    @Override
    public void getConversations(long projectId) {
        long validTime = validTimesByProjectId.get(projectId, 0L);
        long currentTime = Calendar.getInstance().getTimeInMillis();

        if (validTime < currentTime) {
            List<Conversation> conversations = downloader.getConversations(projectId);
            // One expiry value is shared by the project and by every conversation in the result.
            long newValidTime = currentTime + VALID_PERIOD_IN_MILLIS;

            validTimesByProjectId.put(
                    projectId,
                    newValidTime
            );

            // Stamping each returned conversation lets later getDetails calls for it skip a second
            // download within the same window.
            for (Conversation conversation : conversations) {
                validTimesByConversationId.put(conversation.getServerId(), newValidTime);
            }
        }
    }

    @Override
    public void changeTitle(Conversation conversation) {
        final ChangeConversationTitleOfflineCommand command =
                new ChangeConversationTitleOfflineCommand(conversation);
        UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
    }

    @Override
    public void delete(Conversation conversation) {
        final DeleteConversationOfflineCommand command = new DeleteConversationOfflineCommand(conversation);
        UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
    }

    @Override
    public void changeFollowers(Item item) {
        // The cast throws ClassCastException if the item is not a Conversation.
        final Conversation conversation = (Conversation) item;
        final ChangeConversationFollowersOfflineCommand command =
            new ChangeConversationFollowersOfflineCommand(conversation);
        UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
    }

    @Override
    public void requireSynchronize() {
        // Starts the upload service's full synchronize job rather than a single command, and
        // leaves the expiry maps untouched.
        UploadsService.INSTANCE.createSynchronizeJob().runImmediately();
    }

    @Override
    public void createConversation(Conversation conversation) {
        final CreateConversationOfflineCommand command = new CreateConversationOfflineCommand(conversation);
        UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
    }

    @Override
    public void getItem(long itemId) {
        // Item ids are treated as conversation server ids and share the getDetails expiry map.
        getDetails(itemId);
    }
}
