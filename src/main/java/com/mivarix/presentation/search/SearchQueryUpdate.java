/*
 * Single-method callback that hands a new search query string to its implementer.
 */
package com.mivarix.presentation.search;

public interface SearchQueryUpdate {

  void updateSearchFragment(String newQuery);
}
