/*
 * Keeps a history of search query strings in one table: saving a query, finding one by its exact
 * text, reading the most recently updated ones and trimming the rest. getLast and removeOld pick
 * rows the same way, by updated_at descending limited to the given count, so trimming keeps the
 * rows the reader would list.
 */
package com.mivarix.data.storage.orm;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.mivarix.data.storage.orm.entity.SearchQueryEntity;

import java.util.List;

public class SearchQueriesORMController extends ORMController {
    public void addSearchQuery(SearchQueryEntity searchQueryEntity) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<SearchQueryEntity, String> dao = helper.getSearchQueryDao();
            try {
                dao.createOrUpdate(searchQueryEntity);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addSearchQuery");
            }
        }
    }

    /**
     * Matches the query column exactly; returns null when no row matches, the helper is null or
     * the query fails.
     */
    public SearchQueryEntity getSearchQuery(String query) {
        SearchQueryEntity result = null;
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<SearchQueryEntity, String> dao = helper.getSearchQueryDao();
            try {
                result = dao.queryBuilder()
                        .where()
                        .eq("query", query)
                        .queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getSearchQuery");
            }
        }
        return result;
    }

    /**
     * Unlike the empty-list fallbacks elsewhere, this returns null when the helper is missing or
     * the query fails.
     */
    public List<SearchQueryEntity> getLast(long numberOfRecent){
        List<SearchQueryEntity> result = null;
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<SearchQueryEntity, String> dao = helper.getSearchQueryDao();
            try {
                result = dao.queryBuilder()
                        .orderBy("updated_at", false)
                        .limit(numberOfRecent)
                        .query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getLast");
            }
        }
        return result;
    }

    /**
     * A sub-query selects the _id of the numberOfRecent newest rows by updated_at, and the delete
     * removes every row whose _id is not in it. For example, with 12 stored queries and
     * numberOfRecent 10, the 2 least recently updated are deleted; with 8 stored, nothing is.
     */
    public void removeOld(long numberOfRecent) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<SearchQueryEntity, String> dao = helper.getSearchQueryDao();
            try {
                QueryBuilder<SearchQueryEntity, String> qb = dao.queryBuilder()
                        .selectColumns("_id")
                        .orderBy("updated_at", false)
                        .limit(numberOfRecent);
                DeleteBuilder<SearchQueryEntity, String> db = dao.deleteBuilder();
                db.where().not().in("_id", qb);
                db.delete();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "removeOld");
            }
        }
    }
}
