/*
 * ORMLite mapping for the apps table: the database assigns each row's local id on insert, and
 * permalink is indexed so lookups by it need no full scan.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "apps")
public class AppEntity {

    public static final String COLUMN_LOCAL_ID = "_id";
    @DatabaseField(columnName = COLUMN_LOCAL_ID, generatedId = true)
    public long id;

    public static final String COLUMN_PERMALINK = "permalink";
    @DatabaseField(columnName = COLUMN_PERMALINK, index = true)
    public String permalink;

}
