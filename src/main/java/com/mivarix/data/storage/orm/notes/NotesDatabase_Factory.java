/*
 * Supplies NotesDatabase instances for dependency injection. create returns one shared factory
 * held in a lazily initialised holder class, and each get call builds a new NotesDatabase.
 */
package com.mivarix.data.storage.orm.notes;

import dagger.internal.Factory;

public final class NotesDatabase_Factory implements Factory<NotesDatabase> {
  @Override
  public NotesDatabase get() {
    return newInstance();
  }

  public static NotesDatabase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotesDatabase newInstance() {
    return new NotesDatabase();
  }

  private static final class InstanceHolder {
    static final NotesDatabase_Factory INSTANCE = new NotesDatabase_Factory();
  }
}
