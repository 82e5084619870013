/*
 * Supplies KanbanTasklistTransformer instances. create returns one shared factory, while get and
 * newInstance build a new transformer on every call.
 */
package com.mivarix.presentation.projects.task;

import dagger.internal.Factory;

public final class KanbanTasklistTransformer_Factory implements Factory<KanbanTasklistTransformer> {
  @Override
  public KanbanTasklistTransformer get() {  
    return newInstance();
  }

  /**
   * The holder is initialised the first time create touches it, and class initialisation
   * guarantees a single INSTANCE even across threads.
   */
  private static final class InstanceHolder {
    static final KanbanTasklistTransformer_Factory INSTANCE = new KanbanTasklistTransformer_Factory();
  }

  public static KanbanTasklistTransformer_Factory create() {  
    return InstanceHolder.INSTANCE;
  }

  public static KanbanTasklistTransformer newInstance() {  
    return new KanbanTasklistTransformer();
  }
}
