/*
 * Maps one note to a row of the ORMLite "notes" table, as public fields that callers read and
 * write directly. The COLUMN_ constants hold the exact column names for building queries. The
 * local id is assigned by the database on insert, while serverId and projectId are plain numbers
 * with no foreign key declared.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "notes")
public class NoteEntity {

    public static final String COLUMN_LOCAL_ID = "_id";
    public static final String COLUMN_SERVER_ID = "server_id";
    public static final String COLUMN_PROJECT_ID = "project_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_CONTENT = "content";
    public static final String COLUMN_IS_PRIVATE = "is_private";
    public static final String COLUMN_UPDATED_AT = "updated_at";
    public static final String COLUMN_TAG_IDS = "tag_ids";

    /**
     * Stays 0 on a new object until ORMLite inserts the row, then holds the generated key.
     */
    @DatabaseField(columnName = NoteEntity.COLUMN_LOCAL_ID, generatedId = true)
    public long id;

    @DatabaseField(columnName = NoteEntity.COLUMN_SERVER_ID)
    public long serverId;

    @DatabaseField(columnName = NoteEntity.COLUMN_PROJECT_ID)
    public long projectId;

    @DatabaseField(columnName = NoteEntity.COLUMN_NAME)
    public String name;

    @DatabaseField(columnName = NoteEntity.COLUMN_IS_PRIVATE)
    public boolean isPrivate;

    /**
     * Resolves to "updated_at", the same text as this class's own COLUMN_UPDATED_AT.
     */
    @DatabaseField(columnName = ProjectEntity.COLUMN_UPDATED_AT)
    public long updatedAt;

    @DatabaseField(columnName = NoteEntity.COLUMN_CONTENT)
    public String content;

    /**
     * Written as one Java-serialized blob, so SQL cannot match a single tag id inside it, and the
     * type must stay long[] for stored rows to read back.
     */
    @DatabaseField(columnName = COLUMN_TAG_IDS, dataType = DataType.SERIALIZABLE)
    public long[] tagIds;

}
