/*
 * Single-method contract for one upload step, which reports its outcome as an UploadResult.
 */
package com.mivarix.synchro.uploads.commands;

public interface UploadCommand {

   UploadResult execute();
}
