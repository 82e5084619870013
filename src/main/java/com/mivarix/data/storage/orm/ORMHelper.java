/*
 * Owns the app's single SQLite database through OrmLite. getHelper lazily creates one process-wide
 * helper bound to the application context, the per-entity getters hand out DAOs from it, and reset
 * closes that helper, clears OrmLite's DAO cache and deletes the database file. The schema is
 * exactly the TABLES array: onCreate creates a table for each class in it, and onUpgrade drops the
 * same classes before calling onCreate. getHelper and reset both synchronize on the class, so
 * their reads and writes of the shared helper field do not interleave.
 */
package com.mivarix.data.storage.orm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.mivarix.BuildConfig;
import com.mivarix.data.storage.orm.entity.AppEntity;
import com.mivarix.data.storage.orm.entity.AssignmentEntity;
import com.mivarix.data.storage.orm.entity.ChannelEntity;
import com.mivarix.data.storage.orm.entity.ChatMessageEntity;
import com.mivarix.data.storage.orm.entity.ChatPushNotificationEntity;
import com.mivarix.data.storage.orm.entity.ChatUserDeviceEntity;
import com.mivarix.data.storage.orm.entity.CommentEntity;
import com.mivarix.data.storage.orm.entity.ConversationEntity;
import com.mivarix.data.storage.orm.entity.FeatureEntity;
import com.mivarix.data.storage.orm.entity.FileEntity;
import com.mivarix.data.storage.orm.entity.MeEntity;
import com.mivarix.data.storage.orm.entity.MembershipEntity;
import com.mivarix.data.storage.orm.entity.NoteEntity;
import com.mivarix.data.storage.orm.entity.NotificationEntity;
import com.mivarix.data.storage.orm.entity.OrganizationEntity;
import com.mivarix.data.storage.orm.entity.PersonEntity;
import com.mivarix.data.storage.orm.entity.ProjectEntity;
import com.mivarix.data.storage.orm.entity.ProjectPushNotificationEntity;
import com.mivarix.data.storage.orm.entity.PushSettingsEntity;
import com.mivarix.data.storage.orm.entity.SearchQueryEntity;
import com.mivarix.data.storage.orm.entity.SubscriptionEntity;
import com.mivarix.data.storage.orm.entity.SubtaskEntity;
import com.mivarix.data.storage.orm.entity.TagEntity;
import com.mivarix.data.storage.orm.entity.TagGroupEntity;
import com.mivarix.data.storage.orm.entity.TaskEntity;
import com.mivarix.data.storage.orm.entity.TaskListEntity;
import com.mivarix.data.storage.orm.entity.UploadOperationEntity;
import com.mivarix.data.storage.orm.entity.UserEntity;

import java.io.File;
import java.sql.SQLException;

/**
 * The app's database: one shared helper, one table per entity. The data mirrors the server, so an
 * upgrade drops every table and creates them again, and logout deletes the whole file.
 */
public class ORMHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Both the open helper and reset's deleteDatabase use this name, so after a rename reset would
     * no longer remove a file still stored under the previous name.
     */
    private static final String DATABASE_NAME = "mivarix.db";

    /**
     * Every entity class that gets a table; an entity left out of this array has no table after
     * onCreate or onUpgrade. The same array order is used for creating and for dropping.
     */
    private static final Class<?>[] TABLES = {
            AppEntity.class,
            AssignmentEntity.class,
            ChannelEntity.class,
            ChatMessageEntity.class,
            ChatPushNotificationEntity.class,
            ChatUserDeviceEntity.class,
            CommentEntity.class,
            ConversationEntity.class,
            FeatureEntity.class,
            FileEntity.class,
            MeEntity.class,
            MembershipEntity.class,
            NoteEntity.class,
            NotificationEntity.class,
            OrganizationEntity.class,
            PersonEntity.class,
            ProjectEntity.class,
            ProjectPushNotificationEntity.class,
            PushSettingsEntity.class,
            SearchQueryEntity.class,
            SubscriptionEntity.class,
            SubtaskEntity.class,
            TagEntity.class,
            TagGroupEntity.class,
            TaskEntity.class,
            TaskListEntity.class,
            UploadOperationEntity.class,
            UserEntity.class
    };

    /**
     * The one shared instance; it is null until the first getHelper call and becomes null again
     * after reset.
     */
    private static ORMHelper helper;

    private ORMHelper(Context context) {
        // The null cursor factory means default cursors. BuildConfig.DATABASE_VERSION is the
        // schema version, and when it is higher than the version stored in the file, Android calls
        // onUpgrade, which here drops every table.
        super(context, DATABASE_NAME, null, BuildConfig.DATABASE_VERSION);
    }

    public static synchronized ORMHelper getHelper(Context context) {
        if (helper == null) {
            // The application context is stored instead of the caller's, so the long-lived shared
            // helper holds no reference to an Activity or other short-lived context.
            helper = new ORMHelper(context.getApplicationContext());
        }
        return helper;
    }

    /**
     * Closes the shared helper and deletes the database; the next getHelper starts an empty one.
     */
    public static synchronized void reset(Context context) {
        if (helper != null) {
            // The helper is closed before the file is deleted below, and nulling the field makes
            // the next getHelper build a fresh helper instead of returning the closed one.
            helper.close();
            helper = null;
        }
        // DaoManager caches DAOs tied to the closed helper's connection source; clearing the cache
        // makes the next helper build new DAOs instead of reusing those.
        DaoManager.clearCache();
        // This runs even when no helper was open, so a database file left from an earlier process
        // is removed too.
        context.deleteDatabase(DATABASE_NAME);
    }

    /**
     * Deletes a database file with its journal; a missing file is left as it is.
     */
    public static void deleteDatabase(File file) {
        // This works on any path. Unlike reset, it neither closes the shared helper nor clears the
        // DAO cache.
        SQLiteDatabase.deleteDatabase(file);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // createTable is called without an if-not-exists variant, so it expects tables that do
            // not yet exist, as on first open or after onUpgrade has dropped them all.
            for (Class<?> table : TABLES) {
                TableUtils.createTable(connectionSource, table);
            }
        } catch (SQLException e) {
            // The checked SQLException is rethrown unchecked, so opening the database fails
            // instead of continuing with part of the schema.
            throw new IllegalStateException("Cannot create the database", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            for (Class<?> table : TABLES) {
                // ignoreErrors is true, so a table missing from the old file does not stop the
                // loop, and every other table is still dropped.
                TableUtils.dropTable(connectionSource, table, true);
            }
        } catch (SQLException e) {
            // Only errors that dropTable still throws with ignoreErrors set reach this point; they
            // abort the upgrade before any table is recreated.
            throw new IllegalStateException("Cannot upgrade the database", e);
        }
        // This recreates the full current schema on the emptied database. oldVersion and
        // newVersion are never consulted, so every version step is handled the same way and loses
        // all stored rows.
        onCreate(database, connectionSource);
    }

    /**
     * Each getter returns OrmLite's DAO for one entity, all keyed by String ids.
     * RuntimeExceptionDao rethrows SQLException unchecked, so callers need no try blocks.
     */
    public RuntimeExceptionDao<AppEntity, String> getAppDao() {
        return getRuntimeExceptionDao(AppEntity.class);
    }

    public RuntimeExceptionDao<AssignmentEntity, String> getAssignmentsDao() {
        return getRuntimeExceptionDao(AssignmentEntity.class);
    }

    public RuntimeExceptionDao<ChannelEntity, String> getChatChannelDao() {
        return getRuntimeExceptionDao(ChannelEntity.class);
    }

    public RuntimeExceptionDao<ChatMessageEntity, String> getChatMessageDao() {
        return getRuntimeExceptionDao(ChatMessageEntity.class);
    }

    public RuntimeExceptionDao<ChatPushNotificationEntity, String> getChatPushNotificationDao() {
        return getRuntimeExceptionDao(ChatPushNotificationEntity.class);
    }

    public RuntimeExceptionDao<ChatUserDeviceEntity, String> getChatUserDeviceDao() {
        return getRuntimeExceptionDao(ChatUserDeviceEntity.class);
    }

    public RuntimeExceptionDao<CommentEntity, String> getCommentDao() {
        return getRuntimeExceptionDao(CommentEntity.class);
    }

    public RuntimeExceptionDao<ConversationEntity, String> getConversationDao() {
        return getRuntimeExceptionDao(ConversationEntity.class);
    }

    public RuntimeExceptionDao<FeatureEntity, String> getFeatureDao() {
        return getRuntimeExceptionDao(FeatureEntity.class);
    }

    public RuntimeExceptionDao<FileEntity, String> getFileDao() {
        return getRuntimeExceptionDao(FileEntity.class);
    }

    public RuntimeExceptionDao<MeEntity, String> getMeDao() {
        return getRuntimeExceptionDao(MeEntity.class);
    }

    public RuntimeExceptionDao<MembershipEntity, String> getMembershipDao() {
        return getRuntimeExceptionDao(MembershipEntity.class);
    }

    public RuntimeExceptionDao<NoteEntity, String> getNoteDao() {
        return getRuntimeExceptionDao(NoteEntity.class);
    }

    public RuntimeExceptionDao<NotificationEntity, String> getNotificationDao() {
        return getRuntimeExceptionDao(NotificationEntity.class);
    }

    public RuntimeExceptionDao<OrganizationEntity, String> getOrganizationDao() {
        return getRuntimeExceptionDao(OrganizationEntity.class);
    }

    public RuntimeExceptionDao<PersonEntity, String> getPersonDao() {
        return getRuntimeExceptionDao(PersonEntity.class);
    }

    public RuntimeExceptionDao<ProjectEntity, String> getProjectDao() {
        return getRuntimeExceptionDao(ProjectEntity.class);
    }

    /**
     * This returns the DAO for ProjectPushNotificationEntity; chat push notifications have their
     * own getter, getChatPushNotificationDao.
     */
    public RuntimeExceptionDao<ProjectPushNotificationEntity, String> getPushNotificationDao() {
        return getRuntimeExceptionDao(ProjectPushNotificationEntity.class);
    }

    public RuntimeExceptionDao<PushSettingsEntity, String> getPushSettingsDao() {
        return getRuntimeExceptionDao(PushSettingsEntity.class);
    }

    public RuntimeExceptionDao<SearchQueryEntity, String> getSearchQueryDao() {
        return getRuntimeExceptionDao(SearchQueryEntity.class);
    }

    public RuntimeExceptionDao<SubscriptionEntity, String> getSubscriptionsDao() {
        return getRuntimeExceptionDao(SubscriptionEntity.class);
    }

    public RuntimeExceptionDao<SubtaskEntity, String> getSubtaskDao() {
        return getRuntimeExceptionDao(SubtaskEntity.class);
    }

    public RuntimeExceptionDao<TagEntity, String> getTagDao() {
        return getRuntimeExceptionDao(TagEntity.class);
    }

    public RuntimeExceptionDao<TagGroupEntity, String> getTagGroupDao() {
        return getRuntimeExceptionDao(TagGroupEntity.class);
    }

    public RuntimeExceptionDao<TaskEntity, String> getTaskDao() {
        return getRuntimeExceptionDao(TaskEntity.class);
    }

    public RuntimeExceptionDao<TaskListEntity, String> getTasklistDao() {
        return getRuntimeExceptionDao(TaskListEntity.class);
    }

    public RuntimeExceptionDao<UploadOperationEntity, String> getUploadOperationDao() {
        return getRuntimeExceptionDao(UploadOperationEntity.class);
    }

    public RuntimeExceptionDao<UserEntity, String> getUserDao() {
        return getRuntimeExceptionDao(UserEntity.class);
    }
}
