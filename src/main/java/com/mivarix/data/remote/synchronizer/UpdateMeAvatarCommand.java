/*
 * Upload command that sends one avatar file through MeApi and returns its UploadResult. The
 * constructor builds a Dagger component from the application component and injects meApi.
 * Construction therefore needs the Application instance to be ready.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.me.MeApi;
import com.mivarix.synchro.uploads.commands.DaggerUploadCommandComponent;
import com.mivarix.synchro.uploads.commands.UploadCommand;
import com.mivarix.synchro.uploads.commands.UploadResult;

import java.io.File;

import javax.inject.Inject;

public class UpdateMeAvatarCommand implements UploadCommand
{
    private File file;

    @Inject
    MeApi meApi;

    UpdateMeAvatarCommand(File file)
    {
        this.file = file;
        DaggerUploadCommandComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public UploadResult execute()
    {

        // The stored file is passed as is; the result is whatever MeApi returns.
        return meApi.updateMeAvatar(file);
    }
}
