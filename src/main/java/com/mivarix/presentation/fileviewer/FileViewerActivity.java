/*
 * Opens the file viewer screen for a file id carried as an Intent extra, and hosts a
 * FileViewerFragment created for that id.
 */
package com.mivarix.presentation.fileviewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivarix.presentation.CoordinatedActivity;

public class FileViewerActivity extends CoordinatedActivity {

  private static final String ARG_ID = "argId";

  public static void launch(long id, Context context) {
    Intent intent = new Intent(context, FileViewerActivity.class);
    intent.putExtra(ARG_ID, id);
    context.startActivity(intent);
  }

  @Override protected Fragment getFragment() {
    // Reads the id stored by launch; onCheckPrecondition reports false when extras are null or
    // lack this key.
    long fileID = getIntent().getExtras().getLong(ARG_ID);
    return FileViewerFragment.newInstance(fileID);
  }

  @Override protected boolean onCheckPrecondition(Bundle extras) {
    return extras != null && extras.containsKey(ARG_ID) ;
  }

}
