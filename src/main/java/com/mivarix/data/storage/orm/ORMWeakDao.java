/*
 * Holds a DAO through a weak reference, so get can return null once the DAO has been garbage
 * collected.
 */
package com.mivarix.data.storage.orm;

import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.lang.ref.WeakReference;

public class ORMWeakDao<T, ID> {
    private WeakReference<RuntimeExceptionDao<T, ID>> dao;

    protected ORMWeakDao(RuntimeExceptionDao<T, ID> dao) {
        this.dao = new WeakReference<RuntimeExceptionDao<T, ID>>(dao);
    }

    protected synchronized RuntimeExceptionDao<T, ID> get() {
        return dao.get();
    }
}
