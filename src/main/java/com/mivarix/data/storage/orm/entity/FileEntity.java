/*
 * ORMLite mapping for the files table, which pairs a local URI with server-side details. A row
 * holds a storage backend name and id, display metadata such as name, size and MIME type, and
 * thumbnail, preview and file URLs. It also holds flags for download, embed, preview, directory
 * and pinned state, and a target given by a type string and an id. Only serverId is indexed.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "files")
public class FileEntity {

    public static final String COLUMN_LOCAL_ID = "_id";
    @DatabaseField(columnName = COLUMN_LOCAL_ID, generatedId = true)
    public long id;

    public static final String COLUMN_SERVER_ID = "server_id";
    @DatabaseField(columnName = COLUMN_SERVER_ID, index = true)
    public long serverId;

    public static final String COLUMN_LOCAL_URI = "local_uri";
    /**
     * Kept as text, with nothing here tying it to serverId, so a row can hold either one, or both.
     */
    @DatabaseField(columnName = COLUMN_LOCAL_URI)
    public String localUri;

    public static final String COLUMN_BACKEND = "backend";
    @DatabaseField(columnName = COLUMN_BACKEND)
    public String backend;

    public static final String COLUMN_BACKEND_ID = "backend_id";
    @DatabaseField(columnName = COLUMN_BACKEND_ID)
    public String backendId;

    public static final String COLUMN_PROJECT_ID = "project_id";
    @DatabaseField(columnName = COLUMN_PROJECT_ID)
    public long projectId;

    public static final String COLUMN_PUBLIC_TOKEN = "public_token";
    /**
     * Kept as plain text in the row.
     */
    @DatabaseField(columnName = COLUMN_PUBLIC_TOKEN)
    public String publicToken;

    public static final String COLUMN_USER_ID = "user_id";
    @DatabaseField(columnName = COLUMN_USER_ID)
    public long userId;

    public static final String COLUMN_IS_PRIVATE = "is_private";
    @DatabaseField(columnName = COLUMN_IS_PRIVATE)
    public boolean isPrivate;

    public static final String COLUMN_NAME = "name";
    @DatabaseField(columnName = COLUMN_NAME)
    public String name;

    public static final String COLUMN_SIZE = "size";
    /**
     * A long, so sizes beyond the int range fit.
     */
    @DatabaseField(columnName = COLUMN_SIZE)
    public long size;

    public static final String COLUMN_MIME_TYPE = "mime_type";
    @DatabaseField(columnName = COLUMN_MIME_TYPE)
    public String mimeType;

    public static final String COLUMN_THUMB_URL = "thumb_url";
    /**
     * The thumbnail, preview and file URLs are three separate strings; none is derived from
     * another here.
     */
    @DatabaseField(columnName = COLUMN_THUMB_URL)
    public String thumbUrl;

    public static final String COLUMN_PREVIEW_URL = "preview_url";
    @DatabaseField(columnName = COLUMN_PREVIEW_URL)
    public String previewUrl;

    public static final String COLUMN_FILE_URL = "file_url";
    @DatabaseField(columnName = COLUMN_FILE_URL)
    public String fileUrl;

    public static final String COLUMN_IS_DOWNLOADABLE = "is_downloadable";
    /**
     * The Java field drops the is prefix that the column string carries, so queries must use the
     * column constant, not the field name.
     */
    @DatabaseField(columnName = COLUMN_IS_DOWNLOADABLE)
    public boolean downloadable;

    public static final String COLUMN_IS_EMBEDDABLE = "is_embeddable";
    @DatabaseField(columnName = COLUMN_IS_EMBEDDABLE)
    public boolean embeddable;

    public static final String COLUMN_IS_DIR = "is_dir";
    @DatabaseField(columnName = COLUMN_IS_DIR)
    public boolean isDir;

    public static final String COLUMN_PARENT_ID = "parent_id";
    /**
     * The parent is a string, unlike the numeric server and target ids, so directory links are
     * matched as text.
     */
    @DatabaseField(columnName = COLUMN_PARENT_ID)
    public String parentId;

    public static final String COLUMN_TARGET_TYPE = "target_type";
    @DatabaseField(columnName = COLUMN_TARGET_TYPE)
    public String targetType;

    public static final String COLUMN_TARGET_ID = "target_id";
    /**
     * Paired with targetType, with no foreign key; it reads as 0 when never set.
     */
    @DatabaseField(columnName = COLUMN_TARGET_ID)
    public long targetId;

    public static final String COLUMN_IS_PINNED = "pinned";
    @DatabaseField(columnName = COLUMN_IS_PINNED)
    public boolean pinned;

    public static final String COLUMN_IS_PREVIEWABLE = "is_previewable";
    @DatabaseField(columnName = COLUMN_IS_PREVIEWABLE)
    public boolean previewable;

    public static final String COLUMN_CREATED_AT = "created_at";
    @DatabaseField(columnName = COLUMN_CREATED_AT)
    public long createdAt;

    public static final String COLUMN_UPDATED_AT = "updated_at";
    @DatabaseField(columnName = COLUMN_UPDATED_AT)
    public long updatedAt;

    public static final String COLUMN_STATUS = "status";
    @DatabaseField(columnName = COLUMN_STATUS)
    public String status;

    /**
     * Values for the status column, which the database stores as any string.
     */
    public static final String STATUS_NEW = "new";
    public static final String STATUS_DELETED = "deleted";
}
