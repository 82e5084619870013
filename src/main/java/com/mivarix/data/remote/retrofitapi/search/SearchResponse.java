/*
 * One search hit from the server, carrying a display icon and title plus target type and related
 * ids. SELECT_FIELDS derives attribute names from this class.
 */
package com.mivarix.data.remote.retrofitapi.search;

import com.mivarix.data.remote.retrofitapi.ResourceNoIdResponse;

import java.util.List;

public class SearchResponse extends ResourceNoIdResponse{
  public static final List<String> SELECT_FIELDS = getAttributes(SearchResponse.class);
  public String icon;
  public String title;
  public String target_type;
  public long target_id;
  public long user_id;
  public long parent_id;
}
