/*
 * Supplies AssignmentsDatabase instances for dependency injection: create returns one shared
 * factory held in a nested class that is initialized on first use, and each get builds a new
 * database object.
 */
package com.mivarix.data.storage.orm.tasks;

import dagger.internal.Factory;

public final class AssignmentsDatabase_Factory implements Factory<AssignmentsDatabase> {
  @Override
  public AssignmentsDatabase get() {
    return newInstance();
  }

  public static AssignmentsDatabase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssignmentsDatabase newInstance() {
    return new AssignmentsDatabase();
  }

  private static final class InstanceHolder {
    static final AssignmentsDatabase_Factory INSTANCE = new AssignmentsDatabase_Factory();
  }
}
