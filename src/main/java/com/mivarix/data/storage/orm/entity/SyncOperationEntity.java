/*
 * Records one pending sync operation per row of the ORMLite "sync_operations" table: an int data
 * type, an int operation type, the id of the related record, a creation Date and an attempt count.
 * Rows get a generated local id and can be ordered by creationDate.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = "sync_operations")
public class SyncOperationEntity {

    public static final String COLUMN_LOCAL_ID = "_id";
    public static final String COLUMN_DATA_TYPE = "data_type";
    public static final String COLUMN_RELATED_ID = "related_id";
    public static final String COLUMN_OPERATION_TYPE = "operation_type";
    public static final String COLUMN_CREATION_DATE = "creation_date";
    public static final String COLUMN_ATTEMPTS = "attempts";

    @DatabaseField(generatedId = true, columnName = SyncOperationEntity.COLUMN_LOCAL_ID)
    public long id;

    /**
     * Both dataType and operationType are bare int codes, so their meaning rests on the code that
     * writes and reads them.
     */
    @DatabaseField(columnName = SyncOperationEntity.COLUMN_DATA_TYPE)
    public int dataType;

    /**
     * Only a number; no foreign key ties it to any table.
     */
    @DatabaseField(columnName = SyncOperationEntity.COLUMN_RELATED_ID)
    public long relatedId;

    @DatabaseField(columnName = SyncOperationEntity.COLUMN_OPERATION_TYPE)
    public int operationType;

    /**
     * Stored through ORMLite's built-in java.util.Date handling; a null Date is saved as a null
     * column.
     */
    @DatabaseField(columnName = SyncOperationEntity.COLUMN_CREATION_DATE)
    public Date creationDate;

    /**
     * Declared with a column default of 0, which matches the value a new object already holds in
     * this int.
     */
    @DatabaseField(columnName = SyncOperationEntity.COLUMN_ATTEMPTS, defaultValue = "0")
    public int attempts;
}
