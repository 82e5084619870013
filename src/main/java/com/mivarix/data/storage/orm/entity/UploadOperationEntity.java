/*
 * ORMLite mapping for the "upload_operations" table, where each row holds a command kept as raw
 * bytes, a count of attempts made so far, and the date the row was created.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = "upload_operations")
public class UploadOperationEntity {
    public static final String COLUMN_LOCAL_ID = "_id";
    public static final String COLUMN_COMMAND = "command";
    public static final String COLUMN_ATTEMPTS = "attempts";
    public static final String COLUMN_CREATION_DATE = "creation_date";

    @DatabaseField(columnName = COLUMN_LOCAL_ID, generatedId = true) public long id;
    /**
     * Stored as an opaque byte array, so the table never interprets the command's contents.
     */
    @DatabaseField(columnName = COLUMN_COMMAND, dataType = DataType.BYTE_ARRAY) public byte[] command;
    @DatabaseField(columnName = COLUMN_ATTEMPTS, defaultValue = "0") public int attempts;
    @DatabaseField(columnName = COLUMN_CREATION_DATE) public Date creationDate;
}
