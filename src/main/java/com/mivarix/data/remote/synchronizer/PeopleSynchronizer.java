/*
 * Throttles people downloads and sends person writes to the upload queue. Each get method compares
 * the current wall-clock time with a stored expiry, calls PeopleDownloader only when that expiry
 * has passed, and then moves the expiry five minutes ahead. invalidate() resets every expiry, so
 * the next call downloads again. The full-list expiry also gates the per-project and per-user
 * fetches.
 */
package com.mivarix.data.remote.synchronizer;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.people.PeopleServerRepository;
import com.mivarix.domain.entities.Person;
import com.mivarix.synchro.downloads.PeopleDownloader;
import com.mivarix.synchro.uploads.UploadsService;
import com.mivarix.synchro.uploads.commands.CreatePersonOfflineCommand;

import java.util.Calendar;

import javax.inject.Inject;

public class PeopleSynchronizer implements PeopleServerRepository {

  /**
   * 5 * 60 * 1000 = 300000 ms, so a fetch at time t suppresses repeats until t + 300000.
   */
  private final static long VALID_PERIOD_IN_MILLIS = 5 * 60 * 1000;

  private long validTime;
  private final PeopleDownloader downloader;
  private final LongSparseArray<Long> validTimesByProjectId;
  private final LongSparseArray<Long> validTimesByUserId;

  @Inject
  public PeopleSynchronizer(PeopleDownloader downloader) {
    this.downloader = downloader;
    validTime = 0;
    validTimesByProjectId = new LongSparseArray<>();
    validTimesByUserId = new LongSparseArray<>();
  }

  @Override
  public void invalidate() {
    this.validTime = 0;
    validTimesByProjectId.clear();
    validTimesByUserId.clear();
  }

  @Override
  public void getPeople() {
    long now = Calendar.getInstance().getTimeInMillis();
    if (validTime < now) {
      downloader.getPeople();
      this.validTime = now + VALID_PERIOD_IN_MILLIS;
    }
  }

  @Override
  public Runnable getDeferredPeople() {
    return new Runnable() {
      // The throttle check runs when the Runnable executes, not when it is created.
      @Override
      public void run() {
        getPeople();
      }
    };
  }

  @Override
  public void getPeopleByProject(final long projectId) {
    long now = Calendar.getInstance().getTimeInMillis();
    long validTimeForProject = validTimesByProjectId.get(projectId, 0L);
    // Both expiries must have passed: right after getPeople() sets validTime, project fetches are
    // skipped for five minutes, even for a project never fetched.
    if (validTime < now && validTimeForProject < now) {
      downloader.getPeopleByProject(projectId);
      validTimesByProjectId.put(projectId, now + VALID_PERIOD_IN_MILLIS);
    }
  }

  @Override
  public Runnable getDeferredPeopleByProject(final long projectId) {
    return new Runnable() {
      @Override
      public void run() {
        getPeopleByProject(projectId);
      }
    };
  }

  @Override
  public void getPeopleFromUser(long userId) {
    long now = Calendar.getInstance().getTimeInMillis();
    long validTimeForUser = validTimesByUserId.get(userId, 0L);
    if (validTime < now && validTimeForUser < now) {
      downloader.getPeopleFromUser(userId);
      validTimesByUserId.put(userId, now + VALID_PERIOD_IN_MILLIS);
    }
  }

  @Override
  public void storePerson(Person person) {
    CreatePersonOfflineCommand command = new CreatePersonOfflineCommand(person);
    // The write goes out as a command through the shared UploadsService rather than through the
    // downloader.
    UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
  }

  @Override
  public void getPersonById(long personServerId) {
    // No expiry applies here; every call reaches the downloader.
    downloader.getPersonById(personServerId);
  }
}
