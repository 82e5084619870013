/*
 * Downloads the comments of one target, named by a sync target type and a server id, stores them
 * locally and returns the repository's copy.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.comments.CommentsApi;
import com.mivarix.data.storage.comments.CommentsLocalRepository;
import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.entities.TargetType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommentsDownloader {

  private final CommentsApi commentsApi;

  private final CommentsLocalRepository commentsLocalRepository;

  @Inject
  public CommentsDownloader(CommentsApi commentsApi, CommentsLocalRepository commentsLocalRepository) {
    this.commentsApi = commentsApi;
    this.commentsLocalRepository = commentsLocalRepository;
  }

  public List<Comment> getComments(SyncTargetType syncTargetType, long targetServerId) {
    // Converts the sync-side type to the domain TargetType that both the API and the repository
    // expect.
    TargetType targetType = TargetTypeMapper.map(syncTargetType);

    // Starts empty, so a null or empty download returns an empty list and leaves the stored
    // comments untouched.
    List<Comment> comments = new ArrayList<>();
    List<Comment> fetchedComments =  commentsApi.get(targetType, targetServerId);

    if (fetchedComments != null && !fetchedComments.isEmpty()) {
      commentsLocalRepository.storeComments(targetType, targetServerId, fetchedComments);
      // Reads back from the repository instead of returning the fetched list, so callers get
      // comments in their stored form.
      comments = commentsLocalRepository.getCommentsByTargetTypeAndServerId(targetType, targetServerId);
    }

    return comments;
  }
}
