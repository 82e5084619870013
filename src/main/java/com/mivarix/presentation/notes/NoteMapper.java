/*
 * Converts Note entities into NoteMVO view models, one at a time, as a list, or as a map keyed by
 * local id. The single-note map does the conversion, and the list and map versions loop over it.
 */
package com.mivarix.presentation.notes;

import com.mivarix.domain.entities.Note;
import com.mivarix.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoteMapper {

  public static List<NoteMVO> map(List<Note> noteList) {
    // The list is pre-sized to the input, and the result keeps the input order. A null list throws
    // NullPointerException at size().
    List<NoteMVO> noteMVOList = new ArrayList<>(noteList.size());
    for (Note note : noteList) {
      NoteMVO noteMVO = map(note);
      noteMVOList.add(noteMVO);
    }
    return noteMVOList;
  }

  public static NoteMVO map(Note note) {
    // The timestamp is formatted here with DateUtils, so NoteMVO carries a string that is ready to
    // show.
    String date = DateUtils.getShortDateAndTime(note.getUpdatedAt());
    NoteMVO.Builder noteMVOBuilder = new NoteMVO.Builder();
    noteMVOBuilder.setId(note.getId())
        .setTitle(note.getTitle())
        .setPrivacy(note.isPrivate())
        .setContent(note.getContent())
        .setUpdatedAt(date)
        .setProjectName(note.getProjectName());
    return noteMVOBuilder.build();
  }

  public static Map<Long, NoteMVO> mapDTO(Map<Long, Note> notesByLocalId) {
    Map<Long, NoteMVO> notesMVOByLocalId = new HashMap<>(notesByLocalId.size());
    for (Long key : notesByLocalId.keySet()) {
      final Note value = notesByLocalId.get(key);
      // Keys whose value is null are dropped, so the result can have fewer entries than the input.
      // HashMap keeps no iteration order.
      if (value != null) {
        notesMVOByLocalId.put(key, map(value));
      }
    }
    return notesMVOByLocalId;
  }
}
