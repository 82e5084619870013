/*
 * Lets renderers query and toggle collapse state for items and their sub-item groups.
 */
package com.mivarix.presentation.projects.task;

public interface CollapsableItem<T> {

  void collapse(T item);

  void collapseSubItems(Object data);

  void expand(T item);

  boolean isCollapsed(T item);

  void expandSubItems(Object data);

  boolean isExpandedSubItems(Object data);
}
