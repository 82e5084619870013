/*
 * Keeps past search query strings in the ORMLite "searchQuery" table, each with an updated time.
 */
package com.mivarix.data.storage.orm.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "searchQuery")
public class SearchQueryEntity {

    public static final String COLUMN_LOCAL_ID = "_id";
    public static final String COLUMN_QUERY = "query";
    public static final String COLUMN_UPDATED_AT = "updated_at";

    @DatabaseField(columnName = SearchQueryEntity.COLUMN_LOCAL_ID, generatedId = true)
    public long id;

    @DatabaseField(columnName = SearchQueryEntity.COLUMN_QUERY)
    public String query;

    /**
     * A plain long that callers must set; ORMLite does not stamp it on save.
     */
    @DatabaseField(columnName = SearchQueryEntity.COLUMN_UPDATED_AT)
    public long updatedAt;
}
