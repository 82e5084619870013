/*
 * ORMLite mapping for the features table. Each row names a feature and, for a target given by a
 * type string and an id, holds an enabled flag and an availability string. Name and targetId are
 * both indexed, so a feature can be looked up by either.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "features")
public class FeatureEntity {

    public static final String COLUMN_LOCAL_ID = "_id";
    @DatabaseField(columnName = COLUMN_LOCAL_ID, generatedId = true)
    public long id;

    public static final String COLUMN_NAME = "name";
    @DatabaseField(columnName = COLUMN_NAME, index = true)
    public String name;

    public static final String COLUMN_TARGET_TYPE = "target_type";
    @DatabaseField(columnName = COLUMN_TARGET_TYPE)
    public String targetType;

    public static final String COLUMN_TARGET_ID = "target_id";
    @DatabaseField(columnName = COLUMN_TARGET_ID, index = true)
    public long targetId;

    public static final String COLUMN_ENABLED = "enabled";
    @DatabaseField(columnName = COLUMN_ENABLED)
    public boolean enabled;

    public static final String COLUMN_AVAILABILITY = "availability";
    @DatabaseField(columnName = COLUMN_AVAILABILITY)
    public String availability;
}
