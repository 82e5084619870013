/*
 * Stores each project as one row of the ORMLite "projects" table, with its author, organization,
 * name and public, deleted and archived flags. ProjectEntity.COLUMN_UPDATED_AT is also used by
 * NoteEntity for its own column name. Deleted and archived projects stay in the table as flagged
 * rows.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "projects")
public class ProjectEntity {

    public static final String COLUMN_LOCAL_ID = "_id";
    public static final String COLUMN_SERVER_ID = "server_id";
    public static final String COLUMN_AUTHOR_ID = "author_id";
    public static final String COLUMN_ORGANIZATION_ID = "organization_id";
    public static final String COLUMN_NAME = "name";
    /**
     * "public" is a reserved word in SQL, so raw SQL that names this column needs it quoted.
     */
    public static final String COLUMN_PUBLIC = "public";
    public static final String COLUMN_DELETED = "deleted";
    public static final String COLUMN_CREATED_AT = "created_at";
    public static final String COLUMN_UPDATED_AT = "updated_at";
    public static final String COLUMN_ARCHIVED = "archived";

    @DatabaseField(columnName = ProjectEntity.COLUMN_LOCAL_ID, generatedId = true)
    public long id;

    /**
     * authorId and organizationId are plain longs with no foreign key declared, so the database
     * checks no link to other tables.
     */
    @DatabaseField(columnName = ProjectEntity.COLUMN_AUTHOR_ID)
    public long authorId;

    @DatabaseField(columnName = ProjectEntity.COLUMN_ORGANIZATION_ID)
    public long organizationId;

    /**
     * Indexed so lookups by server_id avoid a full scan; values are not forced to be unique.
     */
    @DatabaseField(columnName = ProjectEntity.COLUMN_SERVER_ID, index = true)
    public long serverId;

    @DatabaseField(columnName = ProjectEntity.COLUMN_NAME)
    public String name;

    @DatabaseField(columnName = ProjectEntity.COLUMN_PUBLIC)
    public boolean isPublic;

    /**
     * A deleted or archived project keeps its row, so any query that should skip such projects has
     * to filter on these columns itself.
     */
    @DatabaseField(columnName = ProjectEntity.COLUMN_DELETED)
    public boolean deleted;

    @DatabaseField(columnName = ProjectEntity.COLUMN_ARCHIVED)
    public boolean archived;

    @DatabaseField(columnName = ProjectEntity.COLUMN_CREATED_AT)
    public long createdAt;

    @DatabaseField(columnName = ProjectEntity.COLUMN_UPDATED_AT)
    public long updatedAt;
}
